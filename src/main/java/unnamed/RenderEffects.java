package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;

/** Builds a haze node's render effect: the platform blur of the key's radius. */
public final class RenderEffects {
    private RenderEffects() {
    }

    public static LazyRenderEffectHolder create(HazeEffectNode node, EffectKey key) {
        if (key.blurRadius <= 0f) {
            return null;
        }
        return new LazyRenderEffectHolder() {
            @Override
            public RenderEffect createRenderEffect() {
                return RenderEffect.createBlurEffect(key.blurRadius, key.blurRadius, Shader.TileMode.CLAMP);
            }
        };
    }
}
