package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A composition local that content can be given a value of: it is the runtime's own
 * ProvidableCompositionLocal ({@link #real}), created from a default factory, so reading it
 * through the composer is the runtime's lookup. This one is dynamic: a provided value that
 * changes recomposes only the readers.
 */
public class ProvidableLocal implements LocalKey {
    public final ProvidableCompositionLocal real;

    /** A dynamic local whose default comes from factory when no value is provided. */
    public ProvidableLocal(ClickHandler factory) {
        this(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory::call));
    }

    protected ProvidableLocal(ProvidableCompositionLocal real) {
        this.real = real;
    }

    /** The value paired with this local, for a provider around content. */
    public ProvidedValue provides(Object value) {
        return real.provides(value);
    }

    /**
     * Composes content (a composable Function2 of composer and changed bits) with the values
     * provided for their locals, through the runtime's CompositionLocalProvider.
     */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (inner, innerChanged) -> {
            content.invoke(new Composer(inner), innerChanged);
            return kotlin.Unit.INSTANCE;
        }, composer.real, changed);
    }

    /** The runtime local a flattened local stands for (the local itself when it is a runtime one). */
    public static CompositionLocal runtimeLocal(Object local) {
        return local instanceof ProvidableLocal ? ((ProvidableLocal) local).real : (CompositionLocal) local;
    }
}
