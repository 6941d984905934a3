// Bridge: http.Call hands on to okhttp3.Call (okhttp).
package http;

public interface Call extends okhttp3.Call {
}
