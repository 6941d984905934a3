// Bridge: wb.q_2 hands on to okhttp3.HttpUrl (okhttp).
package wb;

import okhttp3.HttpUrl;

public final class q_2 {
    public static final b_2 l = new b_2();
    public final HttpUrl url;
    // toString()
    public final String j;

    public q_2(HttpUrl url) {
        this.url = url;
        this.j = url.toString();
    }

    // Bridge: wb.q_2.b_2 hands on to okhttp3.HttpUrl.Companion (okhttp).
    public static final class b_2 {
        public static q_2 c(String url) {
            return new q_2(HttpUrl.get(url));
        }
    }
}
