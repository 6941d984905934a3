// Bridge: wb.p_2 hands on to okhttp3.Headers (okhttp).
package wb;

import okhttp3.Headers;
import okhttp3.internal.Internal;

public final class p_2 {
    public final Headers headers;

    public p_2(Headers headers) {
        this.headers = headers;
    }

    // Bridge: wb.p_2.a_2 hands on to okhttp3.Headers.Builder (okhttp).
    public static final class a_2 {
        public final Headers.Builder builder = new Headers.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        // addLenient(name, value), which OkHttp reaches through Internal.
        public a_2 b(String name, String value) {
            Internal.addHeaderLenient(builder, name, value);
            return this;
        }

        public p_2 c() {
            return new p_2(builder.build());
        }
    }
}
