package unnamed;

import android.content.Context;

/** Android edge-effect overscroll for a scrollable: the context and density its edge effects are made with, their glow colour and padding. */
public final class EdgeEffectController {
    public final Context context;
    public final ContextHolder density;
    public final long glowColor;
    public final Padding padding;

    public EdgeEffectController(Context context, ContextHolder density, long glowColor, Padding padding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.padding = padding;
    }
}
