package unnamed;

/** The runtime's composition-local map at a point of the composition, read through its own lookup. */
public final class RuntimeLocalMap implements z31 {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public RuntimeLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object get(Object local) {
        return real.get(ProvidableLocal.runtimeLocal(local));
    }

    // A map is wrapped afresh on each read; equal wrappers keep a node's locals from counting as changed.
    @Override
    public boolean equals(Object other) {
        return other instanceof RuntimeLocalMap && ((RuntimeLocalMap) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
