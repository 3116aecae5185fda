package unnamed;

/** The snapshot system's globals under their short name: b the thread's current snapshot. */
public abstract class al1 extends SnapshotGlobals {
    public static final ThreadLocalSlot b = current;

    /**
     * A snapshot over previous (the global one when null) that reports reads to readObserver only,
     * not to previous's observers; it disposes previous with itself when ownsPrevious.
     */
    public static Snapshot g(Snapshot previous, r50 readObserver, boolean ownsPrevious) {
        return new rs1((SnapshotContext) previous, readObserver, null, false, ownsPrevious);
    }

    /** An observer calling both (parent only when merge); either alone when the other is absent or the same. */
    public static r50 k(r50 observer, r50 parent, boolean merge) {
        r50 other = merge ? parent : null;
        if (observer == null || other == null || observer == other) {
            return observer != null ? observer : other;
        }
        return new r50() {
            @Override
            public Object invoke(Object value) {
                observer.invoke(value);
                return other.invoke(value);
            }
        };
    }
}
