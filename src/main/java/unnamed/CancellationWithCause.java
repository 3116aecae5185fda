/*
 * A CancellationException that also carries an int code and a CauseInfo, both fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationWithCause extends CancellationException
{
    public final int code;
    public final CauseInfo cause;
    
    public CancellationWithCause(final int code, final CauseInfo cause) {
        this.code = code;
        this.cause = cause;
    }
}
