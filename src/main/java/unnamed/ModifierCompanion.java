package unnamed;

/** The empty modifier (Modifier's companion): then gives the other modifier, folding gives the initial value. */
public class ModifierCompanion implements rr0, EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;

    @Override
    public rr0 then(Modifier other) {
        return (rr0) other;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
