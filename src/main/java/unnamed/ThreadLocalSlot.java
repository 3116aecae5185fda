package unnamed;

/** A value held per thread; get gives null on a thread that has set none. kind names the slot. */
public final class ThreadLocalSlot extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalSlot(int kind) {
        this.kind = kind;
    }

    /** get under its short name. */
    public Object f() {
        return get();
    }
}
