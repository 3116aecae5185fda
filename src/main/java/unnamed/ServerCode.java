/*
 * A failure reason holding an integer server code. Two instances are equal when their codes match,
 * and the code itself is the hash; for example, code 500 hashes to 500. toString gives
 * Server(code=500).
 */
package unnamed;

public final class ServerCode extends FailureReason {
    public final int code;

    public ServerCode(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServerCode)) {
            return false;
        } else {
            ServerCode that = (ServerCode) other;
            return this.code == that.code ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return StringFormatter.wrapInt(this.code, "Server(code=", ")").toString();
    }
}
