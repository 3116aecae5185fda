/*
 * Two-argument function that renders CameraComponents.ShutterButton with the captured enabled,
 * visible, wrap and single-line flags, the two signals, the modifier and the style. The first
 * argument is passed through as the render target, and the unit value is returned.
 */
package unnamed;

public final class ToggleHandler implements BinaryFunction {
    public final boolean enabled;
    public final CancelSignal endColor;
    public final Modifier shape;
    public final boolean singleLine;
    public final CancelSignal startColor;
    public final int style;
    public final boolean visible;
    public final boolean wrap;

    public ToggleHandler(boolean enabled, boolean visible, boolean wrap, boolean singleLine, CancelSignal startColor, CancelSignal endColor, Modifier shape, int style) {
        this.enabled = enabled;
        this.visible = visible;
        this.wrap = wrap;
        this.singleLine = singleLine;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
        this.style = style;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        cq composer = (cq) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before merging. For example, style 4 becomes 5 and style 5
        // stays 5.
        int flags = MediaStoreHelper.mergeFlags(this.style | 1);
        CancelSignal endColor = this.endColor;
        Modifier shape = this.shape;
        CameraComponents.ShutterButton(this.enabled, this.visible, this.wrap, this.singleLine, this.startColor, endColor, shape, composer, flags);
        return UnitValue.INSTANCE;
    }
}
