package unnamed;

/** Thread helpers under their short name: n is the current thread's id. */
public final class jk0 {
    private jk0() {
    }

    public static long n() {
        return Thread.currentThread().getId();
    }
}
