package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/**
 * A static composition local (the runtime's staticCompositionLocalOf): a provided value that
 * changes recomposes the whole provided content, reads are not tracked.
 */
public class StaticLocal extends ProvidableLocal {
    public StaticLocal(ClickHandler factory) {
        super(CompositionLocalKt.staticCompositionLocalOf(factory::call));
    }
}
