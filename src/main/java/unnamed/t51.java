package unnamed;

/** One pointer's data in a PointerInputEvent: its id (a) and whether it hovers over the view (h). */
public final class t51 {
    public final long a;
    public final boolean h;

    public t51(long a, boolean h) {
        this.a = a;
        this.h = h;
    }
}
