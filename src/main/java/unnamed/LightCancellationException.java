/*
 * Provides a CancellationException that skips capturing a stack trace when thrown, at the cost of
 * carrying no call-site detail.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    public final int mode;

    public LightCancellationException(String str, int i) {
        super(str);
        this.mode = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Mode 0 installs a new empty array. Any other mode uses the shared
        // IndexChecks.emptyStackTrace.
        switch (this.mode) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(IndexChecks.emptyStackTrace);
                return this;
        }
    }
}
