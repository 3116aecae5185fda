/*
 * Draws three progress indicators as composables: a rotating arc spinner, a bar whose drawer
 * follows a progress wrapper, and a pulsing bar driven by four staggered keyframe animations. Each
 * follows the same pattern. It records which arguments changed in a dirty bit set, lets the
 * composer skip the body, and fills in defaults. It then builds animated properties from one
 * remembered transition, and remembers a drawer that is rebuilt only when an input it reads
 * changes before handing it to a canvas. After its group ends, each registers a restart lambda
 * holding its arguments so it can recompose on its own. drawTrack and drawSegment are standalone
 * drawing helpers for an inset arc and a straight segment.
 */
package unnamed;

public abstract class LoadingIndicators {
    /**
     * Ease-in curve reused by all four keyframe runners in drawPulse.
     */
    public static final Easing easingIn;
    /**
     * Ease-out curve applied to the rise of the spinner's alpha.
     */
    public static final Easing easingOut;

    static {
        easingOut = EasingPresets.EASE_OUT;
        easingIn = EasingPresets.EASE_IN;
    }

    /**
     * Parameters are used as their names stand: size becomes the stroke width in pixels, strokeCap
     * the stroke's cap, and strokeWidth is only passed on to the drawer.
     */
    public static final void drawSpinner(
            OutputFormat outputFormat, long colors, float size, long colors2, int strokeCap, float strokeWidth, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(333154241);
        int dirty;
        // Each argument owns three bits of changed. When the caller left the colors slot at zero,
        // the composer is asked, and the result marks 32 for changed or 16 for the same.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(colors) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0xc00) == 0) {
            int trackFlags;
            // Bit 8 of changed2 means colors2 was left to its default, so it counts as unchanged
            // (1024) without asking the composer.
            if ((changed2 & 8) == 0 && composer.changed(colors2)) {
                trackFlags = 2048;
            } else {
                trackFlags = 1024;
            }
            dirty |= trackFlags;
        }
        // Fixed bits fill the strokeCap and strokeWidth slots, which are never compared here.
        int flags = dirty | 0x36000;
        // shouldExecute gets the low bit and whether the masked slot bits differ from the
        // all-unchanged pattern; when it returns false, the whole body is skipped and only the
        // restart lambda is refreshed.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composer.startDefaults();
            // With the low bit set and defaults still valid, the caller's values are kept;
            // otherwise defaults are written over the arguments.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 8) != 0) {
                    // Clearing the colors2 slot makes a defaulted track color read as uncertain,
                    // so the drawer check below asks the composer instead of treating it as
                    // changed.
                    flags &= ~0x1c00;
                }
            } else {
                if ((changed2 & 8) != 0) {
                    colors2 = ColorValues.TRACK_DEFAULT;
                    flags &= ~0x1c00;
                }
                // Whenever defaults are computed, strokeWidth and strokeCap are replaced whatever
                // the caller passed.
                strokeWidth = 4.0F;
                strokeCap = 1;
            }
            composer.endDefaults();
            Density density = (Density)composer.consume(LocalProvider.density);
            Stroke stroke = new Stroke(density.toPx(size), 0.0F, strokeCap, 0, 26);
            ComposeStateHolder transition = IndexChecks.rememberTransition(null, composer, 1);
            // Three full turns (0 to 1080 degrees) per 6000 ms cycle, repeated.
            Property angle = IndexChecks.animateFloat(transition, 0.0F, 1080.0F, CoroutineKt.repeatable(CoroutineKt.tween(6000, TweenDefaults.defaultEasing), null, 6), null, composer, 4536, 8);
            ValueConverter converter = new ValueConverter(13);
            FloatAnimationRunner runner = new FloatAnimationRunner();
            converter.apply(runner);
            Property sweepAngle = IndexChecks.animateFloat(transition, 0.0F, 360.0F, CoroutineKt.repeatable(new IndexedMapSnapshotter(runner), null, 6), null, composer, 4536, 8);
            FloatAnimationRunner runner2 = new FloatAnimationRunner();
            runner2.durationMillis = 6000;
            // Alpha rises from 0.1 to 0.87 by 3000 ms with ease-out and falls back to 0.1 at 6000
            // ms, the same cycle length as the rotation.
            runner2.addKeyframe(0.87F, 3000).easing = easingOut;
            runner2.addKeyframe(0.1F, 6000);
            Property alpha = IndexChecks.animateFloat(transition, 0.1F, 0.87F, CoroutineKt.repeatable(new IndexedMapSnapshotter(runner2), null, 6), null, composer, 4536, 8);
            OutputFormat canvasModifier = ColorAlpha.squareSize(SemanticsModifiers.semantics(outputFormat, true, new ValueConverter(14)), 40.0F);
            // Each color term asks the composer only when its slot is uncertain. For colors2, slot
            // 0 gives 0 ^ 0xc00 = 3072 > 2048, so changed() is called. Slot 2048 counts as changed
            // outright, and slot 1024 gives 2048, which matches neither test, so it counts as
            // unchanged.
            boolean invalid = composer.changed(alpha) | composer.changed(angle) | composer.changed(sweepAngle)
                    | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(colors2) || (flags & 0xc00) == 2048) | composer.changedInstance(stroke)
                    | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(colors) || (flags & 0x30) == 32);
            Object drawer = composer.rememberedValue();
            // A drawer is built on first composition (empty marker) or when any input it reads
            // changed; otherwise the remembered one is reused, so the canvas keeps the same draw
            // lambda.
            if (invalid || drawer == Composables.EMPTY) {
                ProgressArcDrawer2 spinnerDrawer = new ProgressArcDrawer2(alpha, strokeCap, strokeWidth, size, angle, sweepAngle, colors2, stroke, colors);
                composer.updateRememberedValue(spinnerDrawer);
                drawer = spinnerDrawer;
            }
            CoroutineKt.drawCanvas(canvasModifier, (Function)drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the values current at this point, so any defaults
            // written above are the ones replayed, together with the original changed bits.
            scope.computation = new ParamsBinder(outputFormat, colors, size, colors2, strokeCap, strokeWidth, changed, changed2);
        }
    }

    /**
     * Draws a bar whose progress comes from a remembered wrapper around cancelSignal. color and
     * trackColor are compared to decide redraws, and percentageLabel may be replaced by a
     * remembered default built from color.
     */
    public static final void drawBar(
            CancelSignal cancelSignal,
            OutputFormat outputFormat,
            long color,
            long trackColor,
            int strokeWidth,
            float percentage,
            Function percentageLabel,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-339970038);
        // The four leading arguments are compared up front, and 0xb6000 fills the remaining slots
        // with fixed bits.
        int dirty = changed | (composer.changedInstance(cancelSignal) ? 4 : 2) | (composer.changed(outputFormat) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128) | (composer.changed(trackColor) ? 2048 : 1024) | 0xb6000;
        float finalPercentage;
        Function finalLabel;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            EmptyMarker empty = Composables.EMPTY;
            Function label;
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                label = percentageLabel;
                // Clears the percentageLabel slot bits in both branches.
                flags = dirty & ~0x380000;
            } else {
                // The default label depends on color, so it is rebuilt only when color counts as
                // changed under the same slot test used for drawers.
                int colorChanged = (dirty & 0x380 ^ 0x180) > 256 && composer.changed(color) || (dirty & 0x180) == 256 ? 1 : 0;
                Object defaultLabel = composer.rememberedValue();
                if (colorChanged != 0 || defaultLabel == empty) {
                    defaultLabel = new CallbackAction(1, color);
                    composer.updateRememberedValue(defaultLabel);
                }
                label = (Function)defaultLabel;
                flags = dirty & ~0x380000;
                // Defaults overwrite strokeWidth with 1 and percentage with 4.0 whatever the
                // caller passed.
                strokeWidth = 1;
                percentage = 4.0F;
            }
            composer.endDefaults();
            // The progress wrapper is rebuilt only when the cancelSignal slot reads 4, meaning
            // changed, or on first composition.
            int progressChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object progressBox = composer.rememberedValue();
            if (progressChanged != 0 || progressBox == empty) {
                progressBox = new ProgressLambda(1, cancelSignal);
                composer.updateRememberedValue(progressBox);
            }
            CancelSignal progress = (CancelSignal)progressBox;
            OutputFormat clipped = outputFormat.then(BaseModifiers.DEFAULT);
            boolean semanticsChanged = composer.changed(progress);
            Object semanticsBox = composer.rememberedValue();
            if (semanticsChanged || semanticsBox == empty) {
                semanticsBox = new ProgressSemantics(1, progress);
                composer.updateRememberedValue(semanticsBox);
            }
            // Semantics are remembered per progress wrapper, and the canvas is fixed at 240 by 4.
            OutputFormat canvasModifier = ColorAlpha.size(SemanticsModifiers.semantics(clipped, true, (Function)semanticsBox), 240.0F, 4.0F);
            boolean drawerProgressChanged = composer.changed(progress);
            // The drawer reads trackColor, color, progress and label, so a change in any of them
            // replaces it.
            boolean invalid = ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(trackColor) || (flags & 0xc00) == 2048) | drawerProgressChanged
                    | ((flags & 0x380 ^ 0x180) > 256 && composer.changed(color) || (flags & 0x180) == 256) | composer.changed(label);
            Object box = composer.rememberedValue();
            Object drawer;
            if (!invalid && box != empty) {
                drawer = box;
                finalPercentage = percentage;
                finalLabel = label;
            } else {
                finalPercentage = percentage;
                finalLabel = label;
                drawer = new RangeSliderDrawer(strokeWidth, finalPercentage, progress, trackColor, color, (Function1)finalLabel);
                composer.updateRememberedValue(drawer);
            }
            CoroutineKt.drawCanvas(canvasModifier, (Function)drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's arguments are kept so the restart lambda replays them
            // unchanged.
            finalPercentage = percentage;
            finalLabel = percentageLabel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.computation = new ProgressIndicatorLambda(
                    cancelSignal, outputFormat, color, trackColor, strokeWidth, finalPercentage, finalLabel, changed
            );
        }
    }

    /**
     * Draws a bar animated by two head and tail pairs sharing one transition. color and trackColor
     * are compared, and strokeWidth and percentage default to 1 and 4.0 as in drawBar.
     */
    public static final void drawPulse(OutputFormat outputFormat, long color, long trackColor, int strokeWidth, float percentage, Composer composer, int changed) {
        Float one = 1.0F;
        Float zero = 0.0F;
        composer.startRestartGroup(567589233);
        int dirty = changed | (composer.changed(outputFormat) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(trackColor) ? 256 : 128) | 0x6c00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                strokeWidth = 1;
                percentage = 4.0F;
            }
            composer.endDefaults();
            ComposeStateHolder composeStateHolder = IndexChecks.rememberTransition(null, composer, 1);
            FloatAnimationRunner floatAnimationRunner = new FloatAnimationRunner();
            floatAnimationRunner.durationMillis = 1750;
            // The ease-in curve set on the first keyframe is kept and reused by the other three
            // runners, so all four segments ease the same way.
            Easing easing = (Easing)(floatAnimationRunner.addKeyframe(zero, 0).easing = easingIn);
            floatAnimationRunner.addKeyframe(one, 1000);
            // Within each 1750 ms cycle, the four values go from 0 to 1 over 0–1000, 250–1250,
            // 650–1500 and 900–1750 ms, so the second pair trails the first.
            Property firstHead = IndexChecks.animateFloat(composeStateHolder, 0.0F, 1.0F, CoroutineKt.repeatable(new IndexedMapSnapshotter(floatAnimationRunner), null, 6), null, composer, 4536, 8);
            FloatAnimationRunner floatAnimationRunner2 = new FloatAnimationRunner();
            floatAnimationRunner2.durationMillis = 1750;
            floatAnimationRunner2.addKeyframe(zero, 250).easing = easing;
            floatAnimationRunner2.addKeyframe(one, 1250);
            Property firstTail = IndexChecks.animateFloat(composeStateHolder, 0.0F, 1.0F, CoroutineKt.repeatable(new IndexedMapSnapshotter(floatAnimationRunner2), null, 6), null, composer, 4536, 8);
            FloatAnimationRunner floatAnimationRunner3 = new FloatAnimationRunner();
            floatAnimationRunner3.durationMillis = 1750;
            floatAnimationRunner3.addKeyframe(zero, 650).easing = easing;
            floatAnimationRunner3.addKeyframe(one, 1500);
            Property secondHead = IndexChecks.animateFloat(composeStateHolder, 0.0F, 1.0F, CoroutineKt.repeatable(new IndexedMapSnapshotter(floatAnimationRunner3), null, 6), null, composer, 4536, 8);
            FloatAnimationRunner floatAnimationRunner4 = new FloatAnimationRunner();
            floatAnimationRunner4.durationMillis = 1750;
            floatAnimationRunner4.addKeyframe(zero, 900).easing = easing;
            floatAnimationRunner4.addKeyframe(one, 1750);
            Property secondTail = IndexChecks.animateFloat(composeStateHolder, 0.0F, 1.0F, CoroutineKt.repeatable(new IndexedMapSnapshotter(floatAnimationRunner4), null, 6), null, composer, 4536, 8);
            OutputFormat modifier = ColorAlpha.size(SemanticsModifiers.semantics(outputFormat.then(BaseModifiers.DEFAULT), true, new ValueConverter(14)), 240.0F, 4.0F);
            // Same slot tests as in drawSpinner, here for trackColor in the 0x380 slot and color
            // in the 0x70 slot.
            boolean invalid = composer.changed(firstHead) | ((dirty & 0x380 ^ 0x180) > 256 && composer.changed(trackColor) || (dirty & 0x180) == 256) | composer.changed(firstTail)
                    | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(color) || (dirty & 0x30) == 32) | composer.changed(secondHead) | composer.changed(secondTail);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == Composables.EMPTY) {
                PulseDrawer pulseDrawer = new PulseDrawer(strokeWidth, percentage, firstHead, trackColor, firstTail, color, secondHead, secondTail);
                composer.updateRememberedValue(pulseDrawer);
                drawer = pulseDrawer;
            }
            CoroutineKt.drawCanvas(modifier, (Function)drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.computation = new PulseRestarter(outputFormat, color, trackColor, strokeWidth, percentage, changed);
        }
    }

    /**
     * Draws an arc inset by half the stroke width so the stroke stays inside the draw area. Only
     * the area's width is read, so the arc fills a square of that width.
     */
    public static final void drawTrack(DrawScope drawScope,
            float startAngle,
            float sweepAngle,
            long l4,
            Stroke stroke2) {
        float f = stroke2.width / 2f;
        // The packed size holds the width in its high 32 bits; for width 40 and stroke 4, the
        // inset is 2 and the diameter 36.
        float diameter = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) - 2f * f;
        // Offset and size are each packed as two float bit patterns, x or width in the high half
        // and y or height in the low half.
        drawScope.drawArc(l4, startAngle, sweepAngle,
                (long)Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 4294967295L,
                (long)Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L,
                stroke2);
    }

    /**
     * Draws a horizontal segment at mid height from startFraction to endFraction of the width,
     * mirrored in right-to-left layouts.
     */
    public static final void drawSegment(DrawScope drawScope2, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        float width = Float.intBitsToFloat((int)(drawScope2.getSize() >> 32));
        float height = Float.intBitsToFloat((int)(drawScope2.getSize() & 4294967295L));
        float centerY = height / 2.0f;
        boolean isLtr = true;
        if (drawScope2.getLayoutDirection() != LayoutDirection.Ltr) {
            isLtr = false;
        }
        // In right-to-left layouts, fractions 0 to 0.5 on width 100 become 50 to 100.
        float start = (isLtr ? startFraction : 1.0f - endFraction) * width;
        float end = (isLtr ? endFraction : 1.0f - startFraction) * width;
        // Cap 0, or a bar taller than it is wide, draws the segment as computed, without clamping.
        if (strokeCap == 0 || height > width) {
            DrawScope.drawLine(drawScope2, color, (long)Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L,
                    (long)Float.floatToRawIntBits(end) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, strokeWidth, 0, 496);
            return;
        }
        // Otherwise both ends are clamped into capRadius to width minus capRadius so the caps stay
        // inside: on width 100 with stroke 4, 50 to 100 becomes 50 to 98.
        float capRadius = strokeWidth / 2f;
        float maxX = width - capRadius;
        if (start < capRadius) {
            start = capRadius;
        }
        if (start > maxX) {
            start = maxX;
        }
        if (end < capRadius) {
            end = capRadius;
        }
        // From here, maxX holds the clamped end point.
        if (!(end > maxX)) {
            maxX = end;
        }
        // Equal fractions draw nothing, even though clamping could leave a nonzero length.
        if (Math.abs(endFraction - startFraction) > 0f) {
            DrawScope.drawLine(drawScope2, color, (long)Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L,
                    (long)Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, strokeWidth, strokeCap, 480);
        }
    }
}
