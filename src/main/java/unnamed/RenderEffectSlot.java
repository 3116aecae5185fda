package unnamed;

/** The render effect (a blur, say) a graphics layer draws its content through; null for none. */
public final class RenderEffectSlot {
    public Object renderEffect;

    public Object getRenderEffect() {
        return renderEffect;
    }

    public void setRenderEffect(Object renderEffect) {
        this.renderEffect = renderEffect;
    }
}
