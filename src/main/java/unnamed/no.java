package unnamed;

/**
 * The state of a job that completed with an exception; a is that exception.
 */
public class no {
    public final Throwable a;

    public no(Throwable a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + this.a + ']';
    }
}
