package unnamed;

/** A failed result ({@link Failure}) under its short name. */
public final class ob1 extends Failure {
    public ob1(Throwable exception) {
        super(exception);
    }
}
