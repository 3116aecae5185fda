/*
 * Two-argument callback that renders content from a captured state, enabled flag, click handler
 * and modifier. kind 0 renders through DrawHelpers.renderPrimary and any other kind through
 * renderSecondary. The first argument must be the Composer and the second an Integer, and each
 * cast throws if the type is wrong.
 */
package unnamed;

public final class LambdaInvoker implements Function2 {
    public final int kind;
    public final ContentState state;
    public final boolean enabled;
    public final ClickHandler onClick;
    public final Modifier modifier;
    public final int changed;

    public LambdaInvoker(ContentState contentState, boolean enabled, ClickHandler clickHandler, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = contentState;
        this.enabled = enabled;
        this.onClick = clickHandler;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set on the captured changed flags, and the result passes through
                // MediaPaths.updateChangedFlags before the render call. The secondary branch below
                // does the same.
                DrawHelpers.renderPrimary(this.state, this.enabled, this.onClick, this.modifier, composer, MediaPaths.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DrawHelpers.renderSecondary(this.state, this.enabled, this.onClick, this.modifier, composer2, MediaPaths.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
