/*
 * An Outcome that holds a failure message and is compared, hashed and printed by that message
 * alone.
 */
package unnamed;

public final class FailedResult implements Outcome {
    public final String message;

    /**
     * equals and hashCode call methods on message, so it must be non-null.
     */
    public FailedResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FailedResult) {
            FailedResult failedResult = (FailedResult) obj;
            if (this.message.equals(failedResult.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
