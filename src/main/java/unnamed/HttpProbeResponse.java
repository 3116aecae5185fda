/*
 * An immutable result of an HTTP probe, holding a status code, a body and an optional error text,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

public final class HttpProbeResponse {
    public final int code;
    public final String body;
    public final String error;

    public HttpProbeResponse(int i, String str, String str2) {
        this.code = i;
        this.body = str;
        this.error = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpProbeResponse)) {
            return false;
        }
        HttpProbeResponse httpProbeResponse = (HttpProbeResponse) obj;
        // body is compared with equals and so must be non-null; error may be null and goes through
        // DrawHelpers.areEqual.
        return this.code == httpProbeResponse.code && this.body.equals(httpProbeResponse.body) && DrawHelpers.areEqual(this.error, httpProbeResponse.error);
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.code) * 31;
        int combined = StringFormatter.hashCombine(this.body, iHashCode, 31);
        String str2 = this.error;
        // A null error adds 0, which keeps hashCode consistent with equals for responses without
        // an error.
        return combined + (str2 == null ? 0 : str2.hashCode());
    }

    public final String toString() {
        String str = this.body;
        return StringFormatter.appendStringTail(new StringBuilder("HttpProbeResponse(code=").append(this.code).append(", body=").append(str).append(", error="), this.error, ")");
    }
}
