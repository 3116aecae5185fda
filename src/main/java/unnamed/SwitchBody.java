package unnamed;

import java.util.List;

/** The content of an animated content item: content with the item's key, in the item's scope. */
public final class SwitchBody implements FunctionBase, Function3 {
    /** The keys currently shown. */
    public final List visible;
    public final Object key;
    public final DelegatingStateFlow scope;
    public final ComposableLambda content;

    public SwitchBody(List visible, Object key, DelegatingStateFlow scope, ComposableLambda content) {
        this.visible = visible;
        this.key = key;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        return content.invokeWithTwoArgs(itemScope, key, (Composer) composer, 0);
    }
}
