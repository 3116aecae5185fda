package unnamed;

import java.util.List;
import java.util.Objects;

/** What a haze render effect is built from; equal keys share one cached effect. */
public final class EffectKey {
    public final float noiseFactor;
    public final float tintAlpha;
    public final float blurRadius;
    public final long layerSize;
    public final long layerOffset;
    public final List tints;
    public final float alpha;
    public final Object mask;
    public final int backendType;

    public EffectKey(float noiseFactor, float tintAlpha, float blurRadius, long layerSize, long layerOffset, List tints, float alpha, Object mask, int backendType) {
        this.noiseFactor = noiseFactor;
        this.tintAlpha = tintAlpha;
        this.blurRadius = blurRadius;
        this.layerSize = layerSize;
        this.layerOffset = layerOffset;
        this.tints = tints;
        this.alpha = alpha;
        this.mask = mask;
        this.backendType = backendType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EffectKey)) {
            return false;
        }
        EffectKey key = (EffectKey) other;
        return key.noiseFactor == noiseFactor && key.tintAlpha == tintAlpha && key.blurRadius == blurRadius && key.layerSize == layerSize
                && key.layerOffset == layerOffset && Objects.equals(key.tints, tints) && key.alpha == alpha && Objects.equals(key.mask, mask)
                && key.backendType == backendType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(noiseFactor, tintAlpha, blurRadius, layerSize, layerOffset, tints, alpha, mask, backendType);
    }
}
