/*
 * Holds the mutable properties of a drawing layer, from scale, alpha and translation to shadow
 * colors, shape, clip and render effect, with defaults set by the constructor and restored by
 * reset. Each setter compares the new value with the current one and only on a change stores it
 * and ORs a property-specific bit into changedFlags, so a reader can tell which properties moved
 * since the flags were last cleared. Density queries are forwarded to the held density.
 */
package unnamed;

/**
 * 图层属性状态，每次修改都会在 changedFlags 中记下对应的位。
 */
public final class GraphicsLayerState implements Density {
    public float scaleX;

    public float scaleY;

    public float alpha;

    public float translationX;

    public float translationY;

    public long size;
    public long pivot;
    public float cameraDistance;
    public long ambientShadowColor;

    public long spotShadowColor;
    public MeasureFactory shape;

    public boolean clip;

    public LazyRenderEffectHolder renderEffect;

    public int compositingStrategy;

    public MeasuredContent outline;

    public Density density;

    public LayoutDirection layoutDirection;

    public float shadowElevation;

    public float rotationZ;

    /**
     * Bits set by the setters: scaleX 1, scaleY 2, alpha 4, translationX 16, translationY 32, size
     * 64, pivot 128, shadowElevation 256, rotationZ 1024, cameraDistance 2048, ambientShadowColor
     * 4096, shape 8192, clip 16384, renderEffect 131072, compositingStrategy 524288.
     */
    public int changedFlags;

    /**
     * Translations, shadowElevation, rotationZ and clip keep Java's zero defaults; reset writes
     * these same values again but leaves density and layoutDirection as they are.
     */
    public GraphicsLayerState() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        long color = ShadowDefaults.color;
        size = color;
        pivot = color;
        cameraDistance = 8.0f;
        ambientShadowColor = TransformOrigin.center;
        shape = AppGlobals.defaultSpacing;
        spotShadowColor = 9205357640488583168L;
        density = CoroutineKt.createDensity();
        layoutDirection = LayoutDirection.Ltr;
        compositingStrategy = 3;
    }

    public void setTranslationX(float value) {
        // Plain float comparison: switching 0.0f to -0.0f counts as no change, while NaN never
        // equals itself and sets bit 16 on every call.
        if (this.translationX != value) {
            this.changedFlags |= 16;
            this.translationX = value;
        }
    }

    /**
     * Each setter below may set its bit, but the last line clears changedFlags, so after reset
     * nothing reads as changed; alpha 0.5 becomes 1.0 with no trace in the flags.
     */
    public void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        long color = ShadowDefaults.color;
        setSize(color);
        setPivot(color);
        setShadowElevation(0.0f);
        setRotationZ(0.0f);
        setCameraDistance(8.0f);
        setAmbientShadowColor(TransformOrigin.center);
        setShape(AppGlobals.defaultSpacing);
        setClip(false);
        setRenderEffect(null);
        if (this.compositingStrategy != 3) {
            this.changedFlags |= 524288;
            this.compositingStrategy = 3;
        }
        // spotShadowColor and outline are assigned directly, with no comparison and no flag.
        this.spotShadowColor = 9205357640488583168L;
        this.outline = null;
        this.changedFlags = 0;
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    public void setAlpha(float value) {
        if (this.alpha != value) {
            this.changedFlags |= 4;
            this.alpha = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (!TransformOrigin.isSame(this.ambientShadowColor, value)) {
            this.changedFlags |= 4096;
            this.ambientShadowColor = value;
        }
    }

    public void setCameraDistance(float value) {
        if (this.cameraDistance != value) {
            this.changedFlags |= 2048;
            this.cameraDistance = value;
        }
    }

    public void setClip(boolean value) {
        if (this.clip != value) {
            this.changedFlags |= 16384;
            this.clip = value;
        }
    }

    public void setPivot(long value) {
        if (!Color2.isSame(this.pivot, value)) {
            this.changedFlags |= 128;
            this.pivot = value;
        }
    }

    public void setRenderEffect(LazyRenderEffectHolder effect) {
        if (!DrawHelpers.equalsNullSafe(this.renderEffect, effect)) {
            this.changedFlags |= 131072;
            this.renderEffect = effect;
        }
    }

    public void setRotationZ(float value) {
        if (this.rotationZ != value) {
            this.changedFlags |= 1024;
            this.rotationZ = value;
        }
    }

    public void setScaleX(float value) {
        if (this.scaleX != value) {
            this.changedFlags |= 1;
            this.scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (this.scaleY != value) {
            this.changedFlags |= 2;
            this.scaleY = value;
        }
    }

    public void setShadowElevation(float value) {
        if (this.shadowElevation != value) {
            this.changedFlags |= 256;
            this.shadowElevation = value;
        }
    }

    public void setShape(MeasureFactory value) {
        if (!DrawHelpers.equalsNullSafe(this.shape, value)) {
            this.changedFlags |= 8192;
            this.shape = value;
        }
    }

    public void setSize(long value) {
        if (!Color2.isSame(this.size, value)) {
            this.changedFlags |= 64;
            this.size = value;
        }
    }

    public void setTranslationY(float value) {
        if (this.translationY != value) {
            this.changedFlags |= 32;
            this.translationY = value;
        }
    }
}
