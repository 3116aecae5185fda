package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local for the layout tree's {@link Owner}, a runtime CompositionLocal underneath (null by default). */
public final class OwnerKey {
    public final ProvidableCompositionLocal local = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
