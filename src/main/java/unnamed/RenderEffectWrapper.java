/*
 * Holds a ready-made RenderEffect and returns that same instance on every createRenderEffect call
 * instead of building a new one.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectWrapper
extends LazyRenderEffectHolder {
    public final RenderEffect renderEffect2;

    public RenderEffectWrapper(RenderEffect renderEffect) {
        this.renderEffect2 = renderEffect;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        return this.renderEffect2;
    }
}
