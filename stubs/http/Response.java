// Bridge: http.Response hands on to okhttp3.Response (okhttp).
package http;

public final class Response {
    public final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
    }
}
