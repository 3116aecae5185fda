package unnamed;

/** The answers of a job's completion attempt ({@link CompletableJob#tryComplete}). */
public final class JobConstants {
    /** The job was already complete: nothing was done. */
    public static final Object COMPLETED = new Symbol("COMPLETING_ALREADY");
    /** The value was taken; the job completes once its children do. */
    public static final Object WAITING = new Symbol("COMPLETING_WAITING_CHILDREN");
    /** The state moved since it was read: read it again and retry. */
    public static final Object RETRY = new Symbol("COMPLETING_RETRY");

    private JobConstants() {
    }

    /** A named marker. */
    private static final class Symbol {
        private final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
