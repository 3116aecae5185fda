package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

/**
 * TextPaint that caches the last brush, color, style, shadow and decoration so repeated sets with
 * equal values skip native paint updates.
 */
public final class TextPaintCompat extends TextPaint {
    public PaintHolder internalPaint;
    public DrawStyleValue drawStyle = null;
    public int blendMode;
    public AnimationFactory brush = null;
    public Size2 brushSize = null;
    public Color2 color;
    public ShaderState brushShader = null;
    public TextDecoration textDecoration = null;
    public Shadow shadow = null;

    public TextPaintCompat(int flags) {
        super(flags);
    }

    /**
     * Created lazily on first use and reused afterwards.
     */
    public final PaintHolder getNativePaint() {
        PaintHolder paintHolder = this.internalPaint;
        if (paintHolder != null) {
            return paintHolder;
        }
        PaintHolder paintHolder2 = new PaintHolder(this);
        this.internalPaint = paintHolder2;
        return paintHolder2;
    }

    public final void setBlendMode(int value) {
        if (value == this.blendMode) {
            return;
        }
        // The native paint is updated before the cached value, so a throwing call leaves the cache
        // unchanged and a retry still runs.
        getNativePaint().setBlendMode(value);
        this.blendMode = value;
    }

    public final void setBrush(AnimationFactory brush, long size, float alpha) {
        // A null brush drops all brush state and the shader but keeps the current color.
        if (brush == null) {
            this.brushShader = null;
            this.brush = null;
            this.brushSize = null;
            setShader(null);
            return;
        }
        // A solid color goes through setColor2 with alpha applied, which also clears any shader
        // brush.
        if (brush instanceof SolidColor) {
            setColor2(MediaStoreHelper.withAlpha(alpha, ((SolidColor) brush).value));
            return;
        }
        if (!(brush instanceof ShaderBrush)) {
            ColorTransferHelper.throwUnsupported();
            return;
        }
        Size2 size2 = this.brushSize;
        // The shader is rebuilt only when the brush or size changed; the sentinel size never
        // replaces the cached brush, so the previous shader stays in use.
        if (!DrawHelpers.isSameOrEqual(this.brush, brush) || !(size2 == null ? false : Size2.areEqual(size2.packedValue, size))) {
            if (size != 9205357640488583168L) {
                this.brush = brush;
                this.brushSize = new Size2(size);
                this.brushShader = ComposeNodeUpdater.createState(new ShaderSupplier(brush, size));
            }
        }
        PaintHolder nativePaint = getNativePaint();
        ShaderState shaderState = this.brushShader;
        nativePaint.setShader(shaderState != null ? (Shader) shaderState.getValue() : null);
        // Clearing the cached color makes the next setColor2 call apply even if its value equals
        // the earlier color.
        this.color = null;
        JsonFields.applyAlpha(this, alpha);
    }

    public final void setColor2(long value) {
        Color2 color2 = this.color;
        // Nothing is done when the value equals the cached color or equals 16; any other value
        // replaces the color and drops the brush and shader.
        if (color2 != null ? !Color2.colorEquals(color2.packedValue, value) : true) {
            if (value != 16) {
                this.color = new Color2(value);
                setColor(ColorMath.toColorInt(value));
                this.brushShader = null;
                this.brush = null;
                this.brushSize = null;
                setShader(null);
            }
        }
    }

    public final void setDrawStyle(DrawStyleValue drawStyle) {
        if (drawStyle != null) {
            if (!DrawHelpers.isSameOrEqual(this.drawStyle, drawStyle)) {
                this.drawStyle = drawStyle;
                // Fill only switches the paint style; stroke width, miter, cap and join keep their
                // last values.
                if (drawStyle.equals(DrawStyleDefaults.Fill)) {
                    setStyle(Paint.Style.FILL);
                    return;
                }
                if (drawStyle instanceof Stroke) {
                    Stroke stroke = (Stroke) drawStyle;
                    getNativePaint().setStrokeStyle(1);
                    getNativePaint().nativePaint.setStrokeWidth(stroke.width);
                    getNativePaint().nativePaint.setStrokeMiter(stroke.miter);
                    getNativePaint().setStrokeCap(stroke.cap);
                    getNativePaint().setStrokeJoin(stroke.join);
                    getNativePaint().nativePaint.setPathEffect(null);
                    return;
                }
                // The new style is stored before this throws, so a later call with the same style
                // returns early without applying it.
                ColorTransferHelper.throwUnsupported();
            }
        }
    }

    public final void setShadow(Shadow shadow) {
        if (shadow != null) {
            if (!DrawHelpers.isSameOrEqual(this.shadow, shadow)) {
                this.shadow = shadow;
                if (shadow.equals(Shadow.Default)) {
                    clearShadowLayer();
                    return;
                }
                Shadow shadow2 = this.shadow;
                float f = shadow2.blurRadius;
                // A zero blur radius is raised to the smallest positive float so the shadow layer
                // is still set rather than dropped.
                if (f == 0.0f) {
                    f = Float.MIN_VALUE;
                }
                long j = this.shadow.offset;
                // The offset packs x in the high 32 bits and y in the low 32 bits as float bits.
                setShadowLayer(f, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)), ColorMath.toColorInt(shadow2.color));
            }
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration != null) {
            if (!DrawHelpers.isSameOrEqual(this.textDecoration, textDecoration)) {
                this.textDecoration = textDecoration;
                int mask = textDecoration.mask;
                // Bit 1 selects underline and bit 2 strike-through; each test is true only when
                // that bit is already set.
                setUnderlineText((mask | 1) == mask);
                int mask2 = this.textDecoration.mask;
                setStrikeThruText((mask2 | 2) == mask2);
            }
        }
    }
}
