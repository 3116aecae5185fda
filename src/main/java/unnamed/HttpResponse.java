package unnamed;

/** An HTTP status code and the body text; -1 and "" when the request failed. */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
