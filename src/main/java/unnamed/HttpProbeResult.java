/*
 * Value object for an HTTP probe outcome, holding a status code, a body and an optional error,
 * with equality and hashing over all three.
 */
package unnamed;

public final class HttpProbeResult {
    public final int statusCode;
    public final String body;
    public final String error;
    
    public HttpProbeResult(final int statusCode, final String body, final String error) {
        this.statusCode = statusCode;
        this.body = body;
        this.error = error;
    }
    
    /**
     * Only 2xx codes count as success: 200 and 299 return true, while 199 and 300 return false.
     * The error field is not consulted.
     */
    public final boolean isSuccess() {
        final int statusCode = this.statusCode;
        return 200 <= statusCode && statusCode < 300;
    }
    
    @Override
    public String toString() {
        return TextHelpers.closeWith(new StringBuilder("HttpProbeResult(code=").append(this.statusCode).append(", body=").append(this.body).append(", error="), this.error, ")");
    }
    
    @Override
    public int hashCode() {
        // Folds the fields together with a 31 multiplier, and a null error adds 0.
        final int hash = Integer.hashCode(this.statusCode) * 31;
        final int combined = TextHelpers.hashWith(this.body, hash, 31);
        final String error = this.error;
        return combined + (error == null ? 0 : error.hashCode());
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof HttpProbeResult) {
                final HttpProbeResult httpProbeResult = (HttpProbeResult)o;
                // body is dereferenced directly while error goes through a null-aware comparison,
                // so equals expects a non-null body and allows a null error.
                if (this.statusCode != httpProbeResult.statusCode || !this.body.equals(httpProbeResult.body) || !ObjectUtils.areEqual(this.error, httpProbeResult.error)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
