package unnamed;

/** What installs a values store into a composition. */
public final class StoreOwner {
    public final Holder holder;

    public StoreOwner(Holder holder) {
        this.holder = holder;
    }

    /** Holds the store. */
    public static final class Holder {
        public final Object store;

        public Holder(Object store) {
            this.store = store;
        }
    }
}
