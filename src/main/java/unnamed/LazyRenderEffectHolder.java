/*
 * Caches a RenderEffect. The first call to getRenderEffect builds it through the subclass factory,
 * and later calls return that same instance for as long as the public field stays non-null.
 */
package unnamed;

import android.graphics.RenderEffect;

public abstract class LazyRenderEffectHolder {
    public RenderEffect renderEffect;

    public final RenderEffect getRenderEffect() {
        RenderEffect cached = this.renderEffect;
        if (cached == null) {
            cached = this.createRenderEffect();
            this.renderEffect = cached;
        }
        return cached;
    }

    public abstract RenderEffect createRenderEffect();
}
