/*
 * Draws one animated frame of a layered, glowing figure onto the canvas scope passed to render,
 * painting from back to front. First come the soft glows, the orbiting glows and the optional
 * rings and ripples, then the optional link lines with travelling dots and three bobbing satellite
 * cards, and last the central body with its screen, visor and optional badge. The boolean fields
 * choose which layers are drawn and how bright they are. The StateValue fields are read fresh on
 * every call, so repeated renders follow their changing values with no state kept between frames.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class GlowEffect implements RenderCallback {
    /**
     * Value in degrees added to each orbit glow's fixed base angle, so a growing value turns all
     * three orbit glows together.
     */
    public final StateValue angleState;
    /**
     * When true, a circular badge with a check mark is drawn just right of the body's top edge as
     * the last layer.
     */
    public final boolean animated;
    /**
     * Multiplies the opacity of every satellite card and its decorations, scaling alpha that
     * already fades by satellite index.
     */
    public final StateValue alphaState;
    /**
     * Only matters when highlighted is false, where it picks the middle brightness, body-glow
     * radius and satellite base alpha.
     */
    public final boolean compact;
    /**
     * Maps a cycle position t in [0,1) to progress for the outer rings, the ripple radii and the
     * dot positions along link lines.
     */
    public final EasingCurve easing;
    /**
     * State whose value is a ColorValue and tints every glow, outline, link, dot and the screen
     * gradient.
     */
    public final StateValue fill;
    public final boolean highlighted;
    /**
     * When true, the link lines with dots are drawn, and the extra highlighted-only wide glow,
     * outer rings and ripples are skipped.
     */
    public final boolean outlined;
    /**
     * Shared cycle offset read by the outer rings, ripples, link dots and satellite bobbing,
     * always taken modulo 1 after adding a per-item offset.
     */
    public final StateValue offsetState;
    /**
     * Drives brightness, the pulse scale, the inner glow radius, link line alpha and the screen
     * gradient's top alpha.
     */
    public final StateValue phase;
    /**
     * Its value lifts the body and satellites by up to a fraction of minDimension and weakens the
     * glow under the body.
     */
    public final StateValue radiusState;
    /**
     * Selection counts only if this is true and selectedIndex equals a satellite index from 0 to
     * 2; any other index marks none.
     */
    public final boolean hasSelection;
    public final int selectedIndex;
    /**
     * Not used as a random seed here: it is passed as the color to ColorValue.withAlpha for the
     * fill of both check-mark badge circles.
     */
    public final long seed;

    /**
     * Stores every argument unchanged and does no work. All drawing happens in render, so one
     * instance can paint many frames while its state values move.
     */
    public GlowEffect(final boolean highlighted, final boolean compact, final boolean outlined, final boolean animated, final long seed, final AnimatedFloat phase, final StateValue fill, final EasingCurve easing, final AnimatedFloat offsetState, final AnimatedFloat angleState, final AnimatedFloat radiusState, final boolean hasSelection, final int selectedIndex, final StateValue alphaState) {
        this.highlighted = highlighted;
        this.compact = compact;
        this.outlined = outlined;
        this.animated = animated;
        this.seed = seed;
        this.phase = phase;
        this.fill = fill;
        this.easing = easing;
        this.offsetState = offsetState;
        this.angleState = angleState;
        this.radiusState = radiusState;
        this.hasSelection = hasSelection;
        this.selectedIndex = selectedIndex;
        this.alphaState = alphaState;
    }

    // Offsets and sizes are packed into one long: x bits in the high half, y bits in the low half.
    @Override
    public final Object render(final Object o) {
        // The argument must be a CanvasScope; any other type fails this cast with a
        // ClassCastException before anything is drawn.
        final CanvasScope scope = (CanvasScope) o;
        final Float zero = 0.0F;
        // Every size and offset below is a fraction of the smaller canvas side, so the figure
        // scales uniformly and stays inside non-square canvases.
        final float minDimension = SizeUtils.minDimension(scope.getSize());
        final long center = scope.getCenter();
        final boolean highlighted = this.highlighted;
        final boolean compact = this.compact;
        final StateValue phase = this.phase;
        float brightness;
        // Brightness grows linearly with phase. For a phase of 0.5 it gives 0.96 when highlighted,
        // 0.83 when compact and 0.75 otherwise, so the highlighted state is both brighter and
        // steadier.
        if (highlighted) {
            brightness = EffectHelpers.floatValue(phase) * 0.08F + 0.92F;
        }
        else if (compact) {
            brightness = EffectHelpers.floatValue(phase) * 0.1F + 0.78F;
        }
        else {
            brightness = EffectHelpers.floatValue(phase) * 0.18F + 0.66F;
        }
        // Pulse scales the big body glow and the orbit glows. A phase from 0 to 1 moves it from
        // 0.96 to 1.12.
        final float pulse = EffectHelpers.floatValue(phase) * 0.16F + 0.96F;
        // The highlighted flag takes priority over compact, so a highlighted compact figure still
        // gets the 0.455 radius.
        float baseRadius;
        if (highlighted) {
            baseRadius = 0.455F * minDimension;
        }
        else if (!compact) {
            baseRadius = minDimension * 0.42F;
        }
        else {
            baseRadius = 0.435F * minDimension;
        }
        final float outerRadius = baseRadius * pulse;
        final float outerAlpha = highlighted ? brightness * 0.74F : brightness * 0.66F;
        final float outerFalloff = highlighted ? brightness * 0.52F : brightness * 0.42F;
        final StateValue fill = this.fill;
        // The two background glows are drawn first so that every later layer paints over them.
        EffectHelpers.drawGlow(scope, fill, center, outerRadius, outerAlpha, outerFalloff);
        // Second, smaller glow whose radius itself breathes with phase: 0.36 to 0.43 of
        // minDimension for a phase of 0 to 1.
        EffectHelpers.drawGlow(scope, fill, center, (((Number) phase.getValue()).floatValue() * 0.07F + 0.36F) * minDimension, highlighted ? brightness * 0.46F : brightness * 0.38F, highlighted ? 0.3F * brightness : brightness * 0.24F);
        final boolean outlined = this.outlined;
        final EasingCurve easing = this.easing;
        final StateValue offsetState = this.offsetState;
        // Extra wide glow plus two expanding rings, only in the highlighted, non-outlined state.
        if (highlighted && !outlined) {
            EffectHelpers.drawGlow(scope, fill, center, (((Number) phase.getValue()).floatValue() * 0.12F + 0.6F) * minDimension, brightness * 0.26F, brightness * 0.16F);
            // The two rings sit half a cycle apart, so one is growing while the other is fading.
            final Iterator iterator = CollectionUtils.listOf(new Float[] { zero, 0.5F }).iterator();
            while (iterator.hasNext()) {
                final float t = ((Number) iterator.next()).floatValue();
                // Java's % keeps the sign of the dividend, so the eased input lies in [0,1) only
                // for a non-negative offsetState. With an offset of 0.7, the second ring uses
                // (0.7+0.5)%1 = 0.2.
                final float eased = easing.ease((((Number) offsetState.getValue()).floatValue() + t) % 1.0F);
                final float remaining = 1.0F - eased;
                // Ring radius runs from 0.04 to 0.70 of minDimension as eased goes 0 to 1, while
                // both its alpha and its falloff shrink by (1 - eased).
                EffectHelpers.drawGlow(scope, fill, center, (eased * 0.66F + 0.04F) * minDimension, brightness * 0.24F * remaining, MathUtils.coerceIn(remaining, 0.0F, 1.0F) * (brightness * 0.2F));
            }
        }
        // Orbit circle radius for the three moving glow centers; the glows themselves are much
        // larger, at 0.42 times minDimension times pulse.
        final float orbitRadius = minDimension * 0.072F;
        final float orbitScale = highlighted ? 1.0F : 0.78F;
        final StateValue angleState = this.angleState;
        // Three base angles 120 degrees apart keep the orbit glows evenly spaced around the
        // center.
        final Iterator orbitIterator = CollectionUtils.listOf(new Float[] { zero, 120.0F, 240.0F }).iterator();
        int orbitIndex = 0;
        while (orbitIterator.hasNext()) {
            final Object item = orbitIterator.next();
            final int nextIndex = orbitIndex + 1;
            // Index guard before the index is used; with a fixed three-item list the counter stays
            // at 0 to 2 and this branch is not reached.
            if (orbitIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            final float degrees = ((Number) item).floatValue();
            // Math.toRadians converts the summed degrees. With an angleState of 30, the second
            // glow sits at 150 degrees.
            final double radians = Math.toRadians(((Number) angleState.getValue()).floatValue() + degrees);
            // The orbit point is the unpacked center plus the polar offset (cos, sin) times
            // orbitRadius.
            final float x = (float) Math.cos(radians) * orbitRadius + Float.intBitsToFloat((int) (center >> 32));
            final float y = (float) Math.sin(radians) * orbitRadius + Float.intBitsToFloat((int) (center & 0xffffffffL));
            // Repacks the new x and y into the long offset form; masking the low half stops the
            // sign extension of y from clobbering the x bits.
            final long orbitCenter = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            // Per-glow weights of 0.34, 0.26 and 0.2 for indices 0, 1 and 2 make the glows unequal
            // in strength.
            float weight = 0.34F;
            if (orbitIndex != 0) {
                if (orbitIndex != 1) {
                    weight = 0.2F;
                }
                else {
                    weight = 0.26F;
                }
            }
            // Alpha is 1.2 times weight times brightness times orbitScale. For index 0,
            // highlighted, at a brightness of 1, that is 0.408; when not highlighted it drops to
            // 0.318.
            EffectHelpers.drawGlow(scope, fill, orbitCenter, minDimension * 0.42F * pulse, 1.2F * weight * brightness * orbitScale, weight * 0.54F * brightness * orbitScale);
            orbitIndex = nextIndex;
        }
        if (highlighted && !outlined) {
            // Four ripples staggered by 0.22 of a cycle, so new rings keep appearing at the
            // center.
            final Iterator rippleIterator = CollectionUtils.listOf(new Float[] { zero, 0.22F, 0.44F, 0.66F }).iterator();
            int rippleIndex = 0;
            while (rippleIterator.hasNext()) {
                final Object item = rippleIterator.next();
                final int nextIndex = rippleIndex + 1;
                if (rippleIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                final float offset = ((Number) item).floatValue();
                final float t = (((Number) offsetState.getValue()).floatValue() + offset) % 1.0F;
                final float eased = easing.ease(t);
                final float minRadius = 0.004F * minDimension;
                // Radius grows with eased squared, from 0.004 to 0.6 of minDimension. At
                // minDimension 100 and an eased value of 0.5 it is (60-0.4)*0.25+0.4 = 15.3.
                final float radius = (minDimension * 0.6F - minRadius) * (eased * eased) + minRadius;
                // The fade-in reaches full strength at t=0.22 and the fade-out falls linearly to 0
                // at t=1. Both are squared in the alpha, so ring ends appear and vanish smoothly.
                final float fadeIn = MathUtils.coerceIn(t / 0.22F, 0.0F, 1.0F);
                final float fadeOut = MathUtils.coerceIn(1.0F - t, 0.0F, 1.0F);
                // The stroke thins from 0.0054 to about 0.0031 of minDimension as t nears 1, and
                // is floored at 0.0014 of minDimension.
                final float strokeWidth = (1.0F - t * 0.42F) * (0.0054F * minDimension);
                final float minStrokeWidth = 0.0014F * minDimension;
                final float width = strokeWidth < minStrokeWidth ? minStrokeWidth : strokeWidth;
                // Alpha starts at 0.84 and drops 0.07 per ripple index. For example, ripple 2 at
                // t=0.11 gets 0.70*0.25*0.89^2, which is about 0.139.
                CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha((0.84F - rippleIndex * 0.07F) * fadeIn * fadeIn * fadeOut * fadeOut, ((ColorValue) fill.getValue()).value), radius, center, new StrokeStyle(width, 0.0F, 1, 0, 26), 104);
                rippleIndex = nextIndex;
            }
        }
        // A negative factor, so a positive radiusState moves the body toward smaller y.
        final float bodyOffset = -minDimension * 0.048F;
        final StateValue radiusState = this.radiusState;
        // lift equals radiusState times -0.048*minDimension. A radiusState of 1 at minDimension
        // 100 shifts the body by -4.8.
        final float lift = ((Number) radiusState.getValue()).floatValue() * bodyOffset;
        final float bodyWidth = minDimension * 0.218F;
        final float bodyHeight = minDimension * 0.388F;
        final int centerXBits = (int) (center >> 32);
        final float bodyLeft = Float.intBitsToFloat(centerXBits) - bodyWidth / 2.0F;
        final int centerYBits = (int) (center & 0xffffffffL);
        // The body is centered horizontally on the canvas center and vertically on the center plus
        // lift.
        final float bodyTop = Float.intBitsToFloat(centerYBits) - bodyHeight / 2.0F + lift;
        final float cornerRadius = minDimension * 0.043F;
        // Base satellite alpha: 0.98 when highlighted, else 0.78 when compact, else 0.68.
        final float baseAlpha = highlighted ? 0.98F : compact ? 0.78F : 0.68F;
        // Each pair holds a satellite center and a size scale. The centers lie left-upper,
        // right-middle and left-lower of the body, with scales 0.96, 1.0 and 0.92.
        final ValuePair[] satellites = new ValuePair[3];
        final float firstX = Float.intBitsToFloat(centerXBits) - 0.314F * minDimension;
        // Satellites follow the body's lift only partly (factors 0.22, 0.16 and 0.12), so they lag
        // behind the body's motion.
        final float firstY = lift * 0.22F + (Float.intBitsToFloat(centerYBits) - 0.198F * minDimension);
        satellites[0] = new ValuePair(new OffsetValue((long) Float.floatToRawIntBits(firstX) << 32 | Float.floatToRawIntBits(firstY) & 0xffffffffL), 0.96F);
        final float secondX = 0.328F * minDimension + Float.intBitsToFloat(centerXBits);
        final float secondY = lift * 0.16F + (Float.intBitsToFloat(centerYBits) - 0.102F * minDimension);
        satellites[1] = new ValuePair(new OffsetValue((long) Float.floatToRawIntBits(secondX) << 32 | Float.floatToRawIntBits(secondY) & 0xffffffffL), 1.0F);
        final float thirdX = Float.intBitsToFloat(centerXBits) - 0.296F * minDimension;
        final float thirdY = lift * 0.12F + (0.238F * minDimension + Float.intBitsToFloat(centerYBits));
        satellites[2] = new ValuePair(new OffsetValue((long) Float.floatToRawIntBits(thirdX) << 32 | Float.floatToRawIntBits(thirdY) & 0xffffffffL), 0.92F);
        final List satelliteList = CollectionUtils.listOf(satellites);
        // Link lines start at the body's horizontal center, 46% of the way down the body.
        final long bodyAnchor = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits)) << 32 | Float.floatToRawIntBits(bodyHeight * 0.46F + bodyTop) & 0xffffffffL;
        // Links are drawn before the satellites so that each card covers the end of its line.
        if (outlined) {
            int linkIndex = 0;
            for (Object item : satelliteList) {
                final int nextIndex = linkIndex + 1;
                if (linkIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                final long target = ((OffsetValue) ((ValuePair) item).first).packed;
                // Line alpha runs from 0.32 to 0.46 as phase goes 0 to 1. A wide faint stroke at
                // 52% of that alpha is laid under a thinner full-alpha stroke.
                final float lineAlpha = ((Number) phase.getValue()).floatValue() * 0.14F + 0.32F;
                CanvasScope.drawLineDefault(scope, ColorValue.withAlpha(lineAlpha * 0.52F, ((ColorValue) fill.getValue()).value), bodyAnchor, target, 0.0082F * minDimension, 1, 480);
                CanvasScope.drawLineDefault(scope, ColorValue.withAlpha(lineAlpha, ((ColorValue) fill.getValue()).value), bodyAnchor, target, minDimension * 0.0038F, 1, 480);
                // Three dots travelling along the link line.
                for (int dot = 0; dot < 3; dot++) {
                    // Three dots per link, spaced 0.24 of a cycle apart and shifted 0.14 per link.
                    // For link 1, dot 2 and an offset of 0.3: (0.48+0.14+0.3)%1 = 0.92.
                    final float t = (dot * 0.24F + (linkIndex * 0.14F + ((Number) offsetState.getValue()).floatValue())) % 1.0F;
                    final float eased = easing.ease(t);
                    final int anchorXBits = (int) (bodyAnchor >> 32);
                    final float anchorX = Float.intBitsToFloat(anchorXBits);
                    // The dot is linearly interpolated from the anchor toward the satellite center
                    // by the eased progress, separately for x and y.
                    final float dotX = (Float.intBitsToFloat((int) (target >> 32)) - Float.intBitsToFloat(anchorXBits)) * eased + anchorX;
                    final int anchorYBits = (int) (bodyAnchor & 0xffffffffL);
                    final float anchorY = Float.intBitsToFloat(anchorYBits);
                    final float dotY = (Float.intBitsToFloat((int) (target & 0xffffffffL)) - Float.intBitsToFloat(anchorYBits)) * eased + anchorY;
                    // The dot fades in over t from 0 to 0.16 and fades out linearly toward t=1. At
                    // t=0.92 the alpha is 1*0.86*0.08 = 0.0688.
                    final float dotAlpha = MathUtils.coerceIn(t / 0.16F, 0.0F, 1.0F) * 0.86F * MathUtils.coerceIn(1.0F - t, 0.0F, 1.0F);
                    final long dotCenter = (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL;
                    // A larger tinted halo at 48% alpha, with a small highlight-colored core at
                    // full dot alpha drawn over it.
                    CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(0.48F * dotAlpha, ((ColorValue) fill.getValue()).value), minDimension * 0.018F, dotCenter, null, 120);
                    CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(dotAlpha, ColorValue.HIGHLIGHT), 0.0074F * minDimension, dotCenter, null, 120);
                }
                linkIndex = nextIndex;
            }
        }
        final Iterator satelliteIterator = satelliteList.iterator();
        int satelliteIndex = 0;
        while (satelliteIterator.hasNext()) {
            final Object item = satelliteIterator.next();
            final int nextIndex = satelliteIndex + 1;
            if (satelliteIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            final ValuePair satellite = (ValuePair) item;
            final float position = satelliteIndex;
            // Alpha drops 5% per index: at a base of 0.98, satellites 0, 1 and 2 get 0.98, 0.931
            // and 0.882.
            final float alpha = (1.0F - position * 0.05F) * baseAlpha;
            final long satelliteCenter = ((OffsetValue) satellite.first).packed;
            final float scale = ((Number) satellite.second).floatValue();
            final float phaseShift = position * 0.22F;
            // Both conditions are needed: with hasSelection false, no satellite gets a badge even
            // when selectedIndex matches.
            final boolean selected = this.hasSelection && satelliteIndex == this.selectedIndex;
            // Each satellite bobs along a full sine period per unit of offsetState, phase-shifted
            // by 0.22 per index so they do not move in step.
            final float bob = (float) Math.sin((((Number) offsetState.getValue()).floatValue() + phaseShift) % 1.0F * 6.2831855F);
            final float bobbedX = Float.intBitsToFloat((int) (satelliteCenter >> 32));
            // The bob moves only y, by up to ±0.008 of minDimension.
            final float bobbedY = bob * minDimension * 0.008F + Float.intBitsToFloat((int) (satelliteCenter & 0xffffffffL));
            final long bobbedCenter = (long) Float.floatToRawIntBits(bobbedX) << 32 | Float.floatToRawIntBits(bobbedY) & 0xffffffffL;
            // Card size scales with the pair's scale value; at minDimension 100 and a scale of 1
            // the card is 15.4 by 11.8.
            final float width = 0.154F * minDimension * scale;
            final float height = 0.118F * minDimension * scale;
            final int bobbedXBits = (int) (bobbedCenter >> 32);
            final float left = Float.intBitsToFloat(bobbedXBits) - width / 2.0F;
            final int bobbedYBits = (int) (bobbedCenter & 0xffffffffL);
            final float top = Float.intBitsToFloat(bobbedYBits) - height / 2.0F;
            final float corner = 0.022F * minDimension * scale;
            final float shineWidth = width * 0.36F;
            final float shineHeight = height * 0.24F;
            final float shineLeft = width * 0.12F + left;
            // The shine strip starts 72% of its own height above the card top, so it overlaps the
            // top edge.
            final float shineTop = top - 0.72F * shineHeight;
            // The satellite's final opacity, which every layer of this card multiplies further.
            final float satelliteAlpha = ((Number) alphaState.getValue()).floatValue() * alpha;
            // A soft glow behind the card, drawn before it so the card covers its middle.
            EffectHelpers.drawGlow(scope, fill, bobbedCenter, 0.146F * minDimension * scale, satelliteAlpha * 0.24F, 0.062F * satelliteAlpha);
            // Card gradient from surface color at 94% or 97% of satelliteAlpha down to 74% or 82%,
            // with lower values on a dark theme.
            final long topColor = ColorValue.withAlpha(Theme.isDark ? satelliteAlpha * 0.94F : satelliteAlpha * 0.97F, Theme.palette.surface);
            final long bottomBase = Theme.palette.surface;
            final float bottomAlpha = Theme.isDark ? satelliteAlpha * 0.74F : satelliteAlpha * 0.82F;
            final ColorValue[] gradientColors = new ColorValue[2];
            gradientColors[0] = new ColorValue(topColor);
            gradientColors[1] = new ColorValue(ColorValue.withAlpha(bottomAlpha, bottomBase));
            final GradientBrush brush = Gradients.verticalGradient(CollectionUtils.listOf(gradientColors), top, top + height, 8);
            // Order matters: the gradient fill, then the fill-colored outline, then the shine,
            // ring and dots on top.
            CanvasScope.drawRoundRectBrushDefault(scope, brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null, 240);
            CanvasScope.drawRoundRectDefault(scope, ColorValue.withAlpha(satelliteAlpha * 0.62F, ((ColorValue) fill.getValue()).value), (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, new StrokeStyle(minDimension * 0.0032F * scale, 0.0F, 0, 0, 30), 224);
            final float shineCorner = minDimension * 0.01F * scale;
            CanvasScope.drawRoundRectDefault(scope, ColorValue.withAlpha(satelliteAlpha * 0.42F, ((ColorValue) fill.getValue()).value), (long) Float.floatToRawIntBits(shineLeft) << 32 | Float.floatToRawIntBits(shineTop) & 0xffffffffL, (long) Float.floatToRawIntBits(shineWidth) << 32 | Float.floatToRawIntBits(shineHeight) & 0xffffffffL, (long) Float.floatToRawIntBits(shineCorner) << 32 | Float.floatToRawIntBits(shineCorner) & 0xffffffffL, null, 240);
            CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(satelliteAlpha * 0.18F, ((ColorValue) fill.getValue()).value), 0.28F * height, bobbedCenter, null, 120);
            // A hollow ring at 0.19 times the card height, stroked over a faint filled disc at
            // 0.28 times the card height.
            CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(satelliteAlpha * 0.84F, ((ColorValue) fill.getValue()).value), 0.19F * height, bobbedCenter, new StrokeStyle(minDimension * 0.0066F * scale, 0.0F, 1, 0, 26), 104);
            final long highlight = ColorValue.HIGHLIGHT;
            // The highlight dot is dimmer on a dark theme (22% against 46% of satelliteAlpha). It
            // sits slightly left of and above the card center.
            final long eyeColor = ColorValue.withAlpha(Theme.isDark ? satelliteAlpha * 0.22F : satelliteAlpha * 0.46F, highlight);
            final float eyeRadius = height * 0.06F;
            final float eyeX = Float.intBitsToFloat(bobbedXBits) - width * 0.05F;
            final float eyeY = Float.intBitsToFloat(bobbedYBits) - eyeRadius;
            CanvasScope.drawCircleDefault(scope, eyeColor, eyeRadius, (long) Float.floatToRawIntBits(eyeX) << 32 | Float.floatToRawIntBits(eyeY) & 0xffffffffL, null, 120);
            CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(satelliteAlpha * 0.74F, ((ColorValue) fill.getValue()).value), minDimension * 0.0056F * scale, (long) Float.floatToRawIntBits(width * 0.84F + left) << 32 | Float.floatToRawIntBits(top + shineHeight) & 0xffffffffL, null, 120);
            // The check-mark badge sits near the card's top-right corner, partly above the card,
            // and is drawn last so it stays on top.
            if (selected) {
                // Check mark badge on the selected satellite.
                final long markCenter = (long) Float.floatToRawIntBits(width * 0.94F + left) << 32 | Float.floatToRawIntBits(top - height * 0.1F) & 0xffffffffL;
                // Badge radius and stroke scale with both minDimension and the card's scale.
                final float markRadius = minDimension * 0.03F * scale;
                final float markStroke = minDimension * 0.0058F * scale;
                // The badge circle is filled with the seed value as its color.
                CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(satelliteAlpha * 0.98F, this.seed), markRadius, markCenter, null, 120);
                final long checkColor = ColorValue.withAlpha(satelliteAlpha, highlight);
                final int markXBits = (int) (markCenter >> 32);
                // The check stroke runs from the left point to a lower corner just left of center,
                // then up to the upper-right point.
                final float startX = Float.intBitsToFloat(markXBits) - 0.4F * markRadius;
                final int markYBits = (int) (markCenter & 0xffffffffL);
                final float startY = 0.02F * markRadius + Float.intBitsToFloat(markYBits);
                final long checkStart = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                final float markX = Float.intBitsToFloat(markXBits);
                final float tickX = markRadius * 0.12F;
                final float markY = Float.intBitsToFloat(markYBits);
                final float tickY = markRadius * 0.32F;
                // The two strokes share this corner point, so the check mark's joint meets at one
                // spot.
                final long checkCorner = (long) Float.floatToRawIntBits(markX - tickX) << 32 | Float.floatToRawIntBits(markY + tickY) & 0xffffffffL;
                CanvasScope.drawLineDefault(scope, checkColor, checkStart, checkCorner, markStroke, 1, 480);
                final long checkColor2 = ColorValue.withAlpha(satelliteAlpha, highlight);
                final float cornerX = Float.intBitsToFloat(markXBits) - tickX;
                final float cornerY = Float.intBitsToFloat(markYBits) + tickY;
                final long checkCorner2 = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                // The end point lies 0.44 radius right of and 0.36 radius above the badge center.
                final float endX = markRadius * 0.44F + Float.intBitsToFloat(markXBits);
                final float endY = Float.intBitsToFloat(markYBits) - markRadius * 0.36F;
                CanvasScope.drawLineDefault(scope, checkColor2, checkCorner2, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL, markStroke, 1, 480);
            }
            satelliteIndex = nextIndex;
        }
        // Copied to a local for the final badge; it is used only as a color.
        final long seed = this.seed;
        final float glowX = Float.intBitsToFloat(centerXBits);
        // The glow under the body sits at 74% of the body height, pushed further down by 0.018 to
        // 0.028 of minDimension as radiusState goes 0 to 1.
        final float glowY = (((Number) radiusState.getValue()).floatValue() * 0.01F + 0.018F) * minDimension + (0.74F * bodyHeight + bodyTop);
        // Glow alpha and falloff fall as radiusState rises. A radiusState of 1 gives 0.064 and
        // 0.028, against 0.09 and 0.04 at 0.
        EffectHelpers.drawGlow(scope, fill, (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL, minDimension * 0.185F, 0.09F - ((Number) radiusState.getValue()).floatValue() * 0.026F, 0.04F - ((Number) radiusState.getValue()).floatValue() * 0.012F);
        // The body is painted last so it covers the satellites and earlier glows. An almost opaque
        // surface rectangle comes first so the gradient on top does not show the layers behind it.
        CanvasScope.drawRoundRectDefault(scope, ColorValue.withAlpha(Theme.isDark ? 0.96F : 0.97F, Theme.palette.surface), (long) Float.floatToRawIntBits(bodyLeft) << 32 | Float.floatToRawIntBits(bodyTop) & 0xffffffffL, (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
        final long bodyTopColor = ColorValue.withAlpha(Theme.isDark ? 0.9F : 0.94F, Theme.palette.surface);
        final ColorValue bodyTopValue = new ColorValue(bodyTopColor);
        final long bodyBottomBase = Theme.palette.surface;
        final List bodyColors = CollectionUtils.listOf(new ColorValue[] { bodyTopValue, ColorValue.box(ColorValue.withAlpha(Theme.isDark ? 0.78F : 0.84F, bodyBottomBase)) });
        final float bodyBottom = bodyTop + bodyHeight;
        // A vertical gradient over the full body height, stronger at the top than at the bottom.
        CanvasScope.drawRoundRectBrushDefault(scope, Gradients.verticalGradient(bodyColors, bodyTop, bodyBottom, 8), (long) Float.floatToRawIntBits(bodyLeft) << 32 | Float.floatToRawIntBits(bodyTop) & 0xffffffffL, (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
        final long fillColor = EffectHelpers.colorValue(fill);
        // A fill-colored outline stroke, more visible on a dark theme (0.52 against 0.38).
        CanvasScope.drawRoundRectDefault(scope, ColorValue.withAlpha(Theme.isDark ? 0.52F : 0.38F, fillColor), (long) Float.floatToRawIntBits(bodyLeft) << 32 | Float.floatToRawIntBits(bodyTop) & 0xffffffffL, (long) Float.floatToRawIntBits(bodyWidth) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, new StrokeStyle(minDimension * 0.0032F, 0.0F, 0, 0, 30), 224);
        // The screen is inset 10.5% of the body width on each side, so its width is 79% of the
        // body width.
        final float screenInset = 0.105F * bodyWidth;
        final ColorValue[] screenColors = new ColorValue[3];
        // Three screen stops, from the phase-driven top alpha of 0.12 to 0.138 down to 0.03 and
        // then 0, so the tint fades across the screen.
        screenColors[0] = ColorValue.box(ColorValue.withAlpha(EffectHelpers.floatValue(phase) * 0.018F + 0.12F, EffectHelpers.colorValue(fill)));
        screenColors[1] = ColorValue.box(ColorValue.withAlpha(0.03F, EffectHelpers.colorValue(fill)));
        screenColors[2] = ColorValue.box(ColorValue.withAlpha(0.0F, EffectHelpers.colorValue(fill)));
        final List screenColorList = CollectionUtils.listOf(screenColors);
        final float screenLeft = bodyLeft + screenInset;
        final float screenTop = bodyTop + 0.075F * bodyHeight;
        // The gradient runs from the screen's top-left to the body's bottom-right corner, which is
        // past the screen's own right edge.
        final GradientBrush screenBrush = Gradients.linearGradient(screenColorList, (long) Float.floatToRawIntBits(screenLeft) << 32 | Float.floatToRawIntBits(screenTop) & 0xffffffffL, (long) Float.floatToRawIntBits(bodyLeft + bodyWidth) << 32 | Float.floatToRawIntBits(bodyBottom) & 0xffffffffL);
        final float screenCorner = minDimension * 0.021F;
        // The screen covers 85% of the body height, starting 7.5% of the height from the body top.
        CanvasScope.drawRoundRectBrushDefault(scope, screenBrush, (long) Float.floatToRawIntBits(screenLeft) << 32 | Float.floatToRawIntBits(screenTop) & 0xffffffffL, (long) Float.floatToRawIntBits(bodyWidth - screenInset * 2.0F) << 32 | Float.floatToRawIntBits(0.85F * bodyHeight) & 0xffffffffL, (long) Float.floatToRawIntBits(screenCorner) << 32 | Float.floatToRawIntBits(screenCorner) & 0xffffffffL, null, 240);
        final long shade = ColorDefaults.shade();
        final long visorColor = ColorValue.withAlpha(Theme.isDark ? 0.06F : 0.245F, shade);
        final float visorCorner = minDimension * 0.027F;
        // A shade-colored visor band across the top of the screen, spanning 12% to 88% of the body
        // width and 24.5% of its height.
        CanvasScope.drawRoundRectDefault(scope, visorColor, (long) Float.floatToRawIntBits(0.12F * bodyWidth + bodyLeft) << 32 | Float.floatToRawIntBits(screenTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.76F * bodyWidth) << 32 | Float.floatToRawIntBits(0.245F * bodyHeight) & 0xffffffffL, (long) Float.floatToRawIntBits(visorCorner) << 32 | Float.floatToRawIntBits(visorCorner) & 0xffffffffL, null, 240);
        final long lineShade = ColorDefaults.shade();
        // A diagonal shade line inside the visor, from 26% to 72% of the body width and from 16.5%
        // to 34% of its height.
        CanvasScope.drawLineDefault(scope, ColorValue.withAlpha(Theme.isDark ? 0.085F : 0.315F, lineShade), (long) Float.floatToRawIntBits(0.26F * bodyWidth + bodyLeft) << 32 | Float.floatToRawIntBits(0.165F * bodyHeight + bodyTop) & 0xffffffffL, (long) Float.floatToRawIntBits(0.72F * bodyWidth + bodyLeft) << 32 | Float.floatToRawIntBits(0.34F * bodyHeight + bodyTop) & 0xffffffffL, minDimension * 0.0038F, 1, 480);
        // A small faint fill-colored dot centered horizontally near the bottom of the body, at
        // 94.5% of its height.
        CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(0.18F, EffectHelpers.colorValue(fill)), 0.0065F * minDimension, (long) Float.floatToRawIntBits(0.5F * bodyWidth + bodyLeft) << 32 | Float.floatToRawIntBits(0.945F * bodyHeight + bodyTop) & 0xffffffffL, null, 120);
        if (this.animated) {
            // Check mark badge at the top right of the body.
            final long badgeCenter = (long) Float.floatToRawIntBits(bodyWidth * 1.06F + bodyLeft) << 32 | Float.floatToRawIntBits(bodyHeight * 0.03F + bodyTop) & 0xffffffffL;
            // The badge's check strokes use shade color rather than highlight color, unlike the
            // satellite badges.
            final float strokeWidth = minDimension * 0.01F;
            // The badge center sits 6% of the body width beyond its right edge, near its top, so
            // the badge overlaps the corner.
            CanvasScope.drawCircleDefault(scope, ColorValue.withAlpha(0.98F, seed), minDimension * 0.06F, badgeCenter, null, 120);
            final long checkColor = ColorDefaults.shade();
            final int badgeXBits = (int) (badgeCenter >> 32);
            final float badgeX = Float.intBitsToFloat(badgeXBits);
            final float armLength = minDimension * 0.024F;
            final int badgeYBits = (int) (badgeCenter & 0xffffffffL);
            // The start point lies 0.024 of minDimension left of the badge center and almost level
            // with it.
            final float startY = 0.001F * minDimension + Float.intBitsToFloat(badgeYBits);
            final long checkStart = (long) Float.floatToRawIntBits(badgeX - armLength) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
            final float cornerBaseX = Float.intBitsToFloat(badgeXBits);
            final float cornerOffsetX = minDimension * 0.008F;
            final float cornerBaseY = Float.intBitsToFloat(badgeYBits);
            final float cornerOffsetY = minDimension * 0.019F;
            // The corner point is 0.008 left of and 0.019 below the badge center, in units of
            // minDimension, and both strokes meet there.
            final long checkCorner = (long) Float.floatToRawIntBits(cornerBaseX - cornerOffsetX) << 32 | Float.floatToRawIntBits(cornerBaseY + cornerOffsetY) & 0xffffffffL;
            CanvasScope.drawLineDefault(scope, checkColor, checkStart, checkCorner, strokeWidth, 1, 480);
            final long checkColor2 = ColorDefaults.shade();
            final float cornerX = Float.intBitsToFloat(badgeXBits) - cornerOffsetX;
            final float cornerY = Float.intBitsToFloat(badgeYBits) + cornerOffsetY;
            final long checkCorner2 = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
            // The end point lies 0.031 right of and 0.024 above the badge center, in units of
            // minDimension.
            final float endX = minDimension * 0.031F + Float.intBitsToFloat(badgeXBits);
            final float endY = Float.intBitsToFloat(badgeYBits) - armLength;
            CanvasScope.drawLineDefault(scope, checkColor2, checkCorner2, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL, strokeWidth, 1, 480);
        }
        // All output is the side effect of drawing; the callback returns the shared unit instance.
        return UnitValue.INSTANCE;
    }
}
