package unnamed;

/** The updater of an emitted node under its long name: the calls are {@link rj0}'s. */
public abstract class Updater extends rj0 {
    public static void set(cq composer, Function2 setter, Object value) {
        F(composer, setter, value);
    }

    public static void setKeyHash(cq composer, Object hash, Function2 setter) {
        z(composer, hash, setter);
    }

    public static void applyHook(cq composer, Function block) {
        D(composer, block);
    }
}
