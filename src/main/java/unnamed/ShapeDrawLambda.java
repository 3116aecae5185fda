/*
 * A Function whose mode chooses how data and amount are used. Mode 0 draws a radial glow and then
 * one of two layered icon shapes, with amount as opacity. Mode 1 draws 72 rotated pieces that rise
 * from two points near the bottom and fall back as amount goes from 0 to 1. Mode 2 sets graphics
 * layer properties from a Painter's number, and any other mode advances an ItemWrapper's play time
 * from a frame time. Points and sizes are longs packing two float bit patterns, with x or width in
 * the high half and y or height in the low half.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

public final class ShapeDrawLambda implements Function {

	public final int mode;
	public final float amount;
	public final Object data;

	public ShapeDrawLambda(Object data, float amount, int mode) {
		this.mode = mode;
		this.data = data;
		this.amount = amount;
	}

	public ShapeDrawLambda(float amount, Object data, int mode) {
		this.mode = mode;
		this.amount = amount;
		this.data = data;
	}

	@Override
	public final Object apply(Object obj) {
		Unit unit = Unit.instance;
		switch (this.mode) {
			case 0: {
				IconShape iconShape = (IconShape) this.data;
				DrawScope drawScope = (DrawScope) obj;
				// All icon geometry scales with the smaller side: a 200 by 100 scope gives 100, so
				// the glow radius is 50.
				float fMinDimension = Size2.minDimension(drawScope.getSize());
				long centerOffset = drawScope.getCenter();
				long accentColor = Theme.colors.accent;
				// Amount is clamped to 0..1 and multiplies every alpha below, so an amount of 0
				// draws everything fully transparent.
				float opacity = ClampUtils.clamp(this.amount, 0.0f, 1.0f);
				float glowRadius = fMinDimension * 0.5f;
				Canvas nativeCanvas = CanvasUtils.getNativeCanvas(drawScope.getDrawContext().getCanvas());
				Paint paint = new Paint(1);
				int centerXBits = (int) (centerOffset >> 32);
				int centerYBits = (int) (centerOffset & 4294967295L);
				float glowAlpha = opacity * 0.26f;
				long transparent = Color2.TRANSPARENT;
				// The glow fades from 26% of opacity at the center, to 9% at 58% of the radius, to
				// transparent at the edge, matching the stop array.
				int[] glowColors = new int[]{ColorMath.toArgb(Color2.withAlpha(glowAlpha, accentColor)), ColorMath.toArgb(Color2.withAlpha(opacity * 0.09f, accentColor)), ColorMath.toArgb(transparent)};
				paint.setShader(new RadialGradient(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits), glowRadius, glowColors, new float[]{0.0f, 0.58f, 1.0f}, Shader.TileMode.CLAMP));
				nativeCanvas.drawCircle(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits), glowRadius, paint);
				paint.setShader(null);
				switch (iconShape.ordinal()) {
					// Ordinal 0 is a tall rounded rectangle 42% by 68% of the smaller side: with
					// 100 that is 42 by 68, centered, with a corner of 8.5.
					case 0: {
						float width = fMinDimension * 0.42f;
						float height = fMinDimension * 0.68f;
						float left = Float.intBitsToFloat(centerXBits) - (width / 2.0f);
						float top = Float.intBitsToFloat(centerYBits) - (height / 2.0f);
						float corner = fMinDimension * 0.085f;
						long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
						long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
						long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L;
						// Layers are painted in order, each over the last: a solid surface base, a
						// vertical surface gradient whose alpha drops toward the bottom, an accent
						// outline, an accent gradient panel, a highlight bar, and a small dot near
						// the bottom.
						DrawScope.drawRoundRectColor(drawScope, Color2.withAlpha(Theme.isDark ? 0.96f * opacity : 0.98f * opacity, Theme.colors.surface), topLeft, rectSize, cornerRadius, null, 240);
						Color2[] bodyColors = new Color2[2];
						bodyColors[0] = new Color2(Color2.withAlpha(Theme.isDark ? 0.88f * opacity : 0.94f * opacity, Theme.colors.surface));
						float bottomAlpha = Theme.isDark ? 0.7f * opacity : 0.82f * opacity;
						bodyColors[1] = new Color2(Color2.withAlpha(bottomAlpha, Theme.colors.surface));
						List bodyList = ListUtils.listOf(bodyColors);
						float bottom = top + height;
						DrawScope.drawRoundRectBrush(drawScope, Brushes.verticalGradient(bodyList, top, bottom, 8), topLeft, rectSize, cornerRadius, null, 240);
						DrawScope.drawRoundRectColor(drawScope, Color2.withAlpha(Theme.isDark ? opacity * 0.48f : opacity * 0.34f, accentColor), topLeft, rectSize, cornerRadius, new Stroke(fMinDimension * 0.015f, 0.0f, 0, 0, 30), 224);
						// The panel is inset 13% of the width on each side, so it covers 74% of
						// the width (31.08 of 42). It starts 9% of the height down and is 78% of
						// the height tall.
						float inset = width * 0.13f;
						Color2[] shineColors = new Color2[3];
						shineColors[0] = new Color2(Color2.withAlpha(0.13f * opacity, accentColor));
						shineColors[1] = new Color2(Color2.withAlpha(opacity * 0.035f, accentColor));
						shineColors[2] = new Color2(transparent);
						List shineList = ListUtils.listOf(shineColors);
						float shineLeft = left + inset;
						float shineTop = top + (0.09f * height);
						Brush shineBrush = Brushes.linearGradient(shineList, (long) Float.floatToRawIntBits(shineLeft) << 32 | Float.floatToRawIntBits(shineTop) & 4294967295L, (long) Float.floatToRawIntBits(left + width) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L);
						float shineCorner = 0.04f * fMinDimension;
						DrawScope.drawRoundRectBrush(drawScope, shineBrush, (long) Float.floatToRawIntBits(shineLeft) << 32 | Float.floatToRawIntBits(shineTop) & 4294967295L, (long) Float.floatToRawIntBits(width - (inset * 2.0f)) << 32 | Float.floatToRawIntBits(0.78f * height) & 4294967295L, (long) Float.floatToRawIntBits(shineCorner) << 32 | Float.floatToRawIntBits(shineCorner) & 4294967295L, null, 240);
						long highlightColor = Color2.withAlpha(Theme.isDark ? opacity * 0.06f : glowAlpha, Color2.HIGHLIGHT);
						float highlightCorner = fMinDimension * 0.045f;
						DrawScope.drawRoundRectColor(drawScope, highlightColor, (long) Float.floatToRawIntBits(width * 0.2f + left) << 32 | Float.floatToRawIntBits(height * 0.12f + top) & 4294967295L, (long) Float.floatToRawIntBits(width * 0.6f) << 32 | Float.floatToRawIntBits(0.18f * height) & 4294967295L, (long) Float.floatToRawIntBits(highlightCorner) << 32 | Float.floatToRawIntBits(highlightCorner) & 4294967295L, null, 240);
						DrawScope.drawCircle(drawScope, Color2.withAlpha(0.22f * opacity, accentColor), fMinDimension * 0.01f, (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits)) << 32 | Float.floatToRawIntBits(height * 0.92f + top) & 4294967295L, null, 120);
						break;
					}
					case 1: {
						// Ordinal 1 is a wide body 68% by 45% of the smaller side, shifted down by
						// 2% of it. It carries a band above its top, a filled disc and a ring at
						// the center, a highlight and a dot near the top right.
						float width = fMinDimension * 0.68f;
						float height = fMinDimension * 0.45f;
						float left = Float.intBitsToFloat(centerXBits) - (width / 2.0f);
						float top = Float.intBitsToFloat(centerYBits) - (height / 2.0f) + 0.02f * fMinDimension;
						float corner = 0.072f * fMinDimension;
						float bandWidth = 0.34f * width;
						float bandHeight = height * 0.26f;
						float bandLeft = 0.12f * width + left;
						// The band rises 68% of its own height above the body's top edge: with 100
						// the band is 11.7 tall and starts 7.956 above top.
						float bandTop = top - bandHeight * 0.68f;
						long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
						long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
						long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L;
						Color2[] bodyColors = new Color2[2];
						bodyColors[0] = new Color2(Color2.withAlpha(Theme.isDark ? opacity * 0.94f : opacity * 0.98f, Theme.colors.surface));
						float bottomAlpha = Theme.isDark ? 0.72f * opacity : opacity * 0.82f;
						bodyColors[1] = new Color2(Color2.withAlpha(bottomAlpha, Theme.colors.surface));
						DrawScope.drawRoundRectBrush(drawScope, Brushes.verticalGradient(ListUtils.listOf(bodyColors), top, top + height, 8), topLeft, rectSize, cornerRadius, null, 240);
						DrawScope.drawRoundRectColor(drawScope, Color2.withAlpha(opacity * 0.54f, accentColor), topLeft, rectSize, cornerRadius, new Stroke(fMinDimension * 0.014f, 0.0f, 0, 0, 30), 224);
						float bandCorner = fMinDimension * 0.035f;
						DrawScope.drawRoundRectColor(drawScope, Color2.withAlpha(opacity * 0.36f, accentColor), (long) Float.floatToRawIntBits(bandLeft) << 32 | Float.floatToRawIntBits(bandTop) & 4294967295L, (long) Float.floatToRawIntBits(bandWidth) << 32 | Float.floatToRawIntBits(bandHeight) & 4294967295L, (long) Float.floatToRawIntBits(bandCorner) << 32 | Float.floatToRawIntBits(bandCorner) & 4294967295L, null, 240);
						// The disc radius is 30% of the body height and the ring's is 19%, so the
						// ring sits inside the disc: 13.5 and 8.55 for a height of 45.
						DrawScope.drawCircle(drawScope, Color2.withAlpha(opacity * 0.15f, accentColor), 0.3f * height, centerOffset, null, 120);
						DrawScope.drawCircle(drawScope, Color2.withAlpha(opacity * 0.82f, accentColor), height * 0.19f, centerOffset, new Stroke(fMinDimension * 0.022f, 0.0f, 1, 0, 26), 104);
						long highlightColor = Color2.withAlpha(Theme.isDark ? opacity * 0.18f : 0.44f * opacity, Color2.HIGHLIGHT);
						float highlightX = Float.intBitsToFloat(centerXBits) - width * 0.045f;
						float highlightY = Float.intBitsToFloat(centerYBits) - 0.055f * height;
						DrawScope.drawCircle(drawScope, highlightColor, height * 0.06f, (long) Float.floatToRawIntBits(highlightX) << 32 | Float.floatToRawIntBits(highlightY) & 4294967295L, null, 120);
						DrawScope.drawCircle(drawScope, Color2.withAlpha(opacity * 0.68f, accentColor), fMinDimension * 0.012f, (long) Float.floatToRawIntBits(width * 0.84f + left) << 32 | Float.floatToRawIntBits(height * 0.24f + top) & 4294967295L, null, 120);
						break;
					}
					// Any other ordinal calls noWhenBranchMatched; if that returns, this mode
					// returns null instead of Unit.
					default:
						ColorTransferHelper.noWhenBranchMatched();
						unit = null;
						break;
				}
				return unit;
			}
			case 1: {
				List list = (List) this.data;
				DrawScope drawScope2 = (DrawScope) obj;
				// Pieces stay fully opaque until amount 0.72, then fade linearly to 0 at amount 1:
				// an amount of 0.86 gives 0.5.
				float fadeOut = this.amount < 0.72f ? 1.0f : ClampUtils.clamp((1.0f - this.amount) / 0.28f, 0.0f, 1.0f);
				float leftX = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) * 0.08f;
				float leftY = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) * 0.84f;
				long leftOrigin = (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftY) & 4294967295L;
				float rightX = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) * 0.92f;
				float rightY = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) * 0.84f;
				long rightOrigin = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 4294967295L;
				// Even i launch from the left point and odd i from the right; piece = i / 2 runs
				// 0..35, so each piece index is drawn once from each side with mirrored motion.
				for (int i = 0; i < 72; i++) {
					boolean fromLeft = i % 2 == 0;
					int piece = i / 2;
					float delay = piece % 6 * 0.025f;
					// Each piece starts after a delay of 0 to 0.125, and progress is rescaled so
					// it still reaches 1 at amount 1: a delay of 0.05 and an amount of 0.525 give
					// 0.5.
					float progress = ClampUtils.clamp((this.amount - delay) / (1.0f - delay), 0.0f, 1.0f);
					if (progress > 0.0f) {
						long origin = fromLeft ? leftOrigin : rightOrigin;
						float direction = fromLeft ? 1.0f : -1.0f;
						float jitter = (piece % 9 - 4) * 0.012f;
						float spreadX = (piece % 5 * 0.026f + 0.16f) * direction + jitter;
						float rise = piece % 7 * 0.036f + 0.48f;
						float originX = Float.intBitsToFloat((int) (origin >> 32));
						float pieceX = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) * spreadX * progress + originX;
						// Y is the origin minus rise times height times progress, plus the squared
						// term on the next line: with rise 0.48, progress 1 leaves the piece 0.08
						// of the height above its origin.
						float liftedY = Float.intBitsToFloat((int) (origin & 4294967295L)) - Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) * rise * progress;
						// gravity pulls the piece back down as progress grows
						float pieceY = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) * 0.4f * progress * progress + liftedY;
						// Piece widths cycle through 4, 6 and 8, and heights through 8, 10, 12 and
						// 14, before toPx converts them.
						float pieceWidth = drawScope2.toPx(piece % 3 * 2 + 4);
						float pieceHeight = drawScope2.toPx(piece % 4 * 2 + 8);
						// Alpha is fadeOut times progress times 4, clamped, so a piece is fully
						// visible from progress 0.25 until the fade begins. Colors cycle through
						// the list by piece index, and an empty list makes the modulo throw
						// ArithmeticException.
						long pieceColor = Color2.withAlpha(ClampUtils.clamp(fadeOut * progress * 4.0f, 0.0f, 1.0f), ((Color2) list.get(piece % list.size())).value);
						// Each piece spins 260 degrees over its flight, starts 47 degrees per
						// index apart from the previous one, and turns the opposite way from the
						// right side.
						float rotation = (progress * 260.0f + piece * 47.0f) * direction;
						long pivot = (long) Float.floatToRawIntBits(pieceX) << 32 | Float.floatToRawIntBits(pieceY) & 4294967295L;
						Where slot = drawScope2.getDrawContext();
						long savedSize = slot.getSize();
						// Rotation about the piece's center is applied between a canvas save and
						// the finally block. That block always calls endTransform with the size
						// read before saving, even if drawing throws.
						slot.getCanvas().save();
						try {
							((DrawHandle) slot.transform).rotate(rotation, pivot);
							float pieceCorner = pieceWidth * 0.35f;
							DrawScope.drawRoundRectColor(drawScope2, pieceColor, (long) Float.floatToRawIntBits(pieceX - pieceWidth / 2.0f) << 32 | Float.floatToRawIntBits(pieceY - pieceHeight / 2.0f) & 4294967295L, (long) Float.floatToRawIntBits(pieceWidth) << 32 | Float.floatToRawIntBits(pieceHeight) & 4294967295L, (long) Float.floatToRawIntBits(pieceCorner) << 32 | Float.floatToRawIntBits(pieceCorner) & 4294967295L, null, 240);
						} finally {
							StringFormatter.endTransform(slot, savedSize);
						}
					}
				}
				return unit;
			}
			case 2: {
				Painter painter = (Painter) this.data;
				GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
				graphicsLayerState.getClass();
				float fFloatValue = ((Number) painter.getValue()).floatValue();
				// With painter value v, alpha goes from 0.18 to 1 and vertical scale from 0.06 to
				// 1 as v goes from 0 to 1. Shadow elevation, -72 times (1 - v), reaches 0 at v =
				// 1, and camera distance is 18 times amount.
				float f10 = 0.18f + (0.82f * fFloatValue);
				graphicsLayerState.setAlpha(f10);
				graphicsLayerState.setScaleY(0.06f + (0.94f * fFloatValue));
				graphicsLayerState.setShadowElevation(-72.0f * (1.0f - fFloatValue));
				graphicsLayerState.setAmbientShadowColor(MediaStoreHelper.packOrigin(0.5f, 0.0f));
				graphicsLayerState.setCameraDistance(18.0f * this.amount);
				return unit;
			}
			default: {
				ItemWrapper item = (ItemWrapper) this.data;
				// The argument is a frame time as a Long; finished items are left untouched.
				long longValue = ((Long) obj).longValue();
				boolean finished = item.isFinished();
				MutableLongState startTime = item.startTimeNanos;
				if (!finished) {
					// Long.MIN_VALUE marks that no start is recorded yet: the first frame stores
					// its time as the start and sets the owner's running state to true, so elapsed
					// time begins at 0.
					if (startTime.getLongValue() == Long.MIN_VALUE) {
						startTime.setLongValue(longValue);
						((MutableValueState) item.owner.runningState).setValue(Boolean.TRUE);
					}
					long jG0 = longValue - startTime.getLongValue();
					if (this.amount != 0.0f) {
						// Elapsed time is divided by amount and rounded: 1000 ns at amount 2 gives
						// 500. An amount of 0 skips the division and is passed to setPlayTime as
						// true; playTimeNanos is written only when target is null.
						jG0 = AppGlobals.roundToLong(jG0 / ((double) this.amount));
					}
					if (item.target == null) {
						item.playTimeNanos.setLongValue(jG0);
					}
					item.setPlayTime(jG0, this.amount == 0.0f);
				}
				return unit;
			}
		}
	}
}
