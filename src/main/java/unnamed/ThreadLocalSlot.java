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

    /** The value this slot was pushed with (a chain's head). */
    public Object value;
    /** The slot pushed before this one. */
    public ThreadLocalSlot previous;

    /** A slot holding value for the calling thread, pushed over previous (the font cache's chain). */
    public ThreadLocalSlot(Object value, ThreadLocalSlot previous) {
        this.kind = 0;
        this.value = value;
        this.previous = previous;
        set(value);
    }
}
