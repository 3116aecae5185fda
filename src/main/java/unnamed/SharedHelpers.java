package unnamed;

/** Shared marker values. */
public final class SharedHelpers {
    /** Marks a slot as taken while it holds no value yet. */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    private SharedHelpers() {
    }
}
