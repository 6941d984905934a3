// Bridge: wb.u_2 hands on to okhttp3.OkHttpClient (okhttp).
package wb;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Subclasses OkHttpClient; the builder's timeouts sit in x, y and z and reach OkHttp only when
 * build writes them back.
 */
public class u_2 extends OkHttpClient {
    public u_2() {
        super();
    }

    public u_2(a_2 builder) {
        super(builder.build());
    }

    // Bridge: wb.u_2.a_2 hands on to okhttp3.OkHttpClient.Builder (okhttp).
    public static final class a_2 {
        private final OkHttpClient.Builder builder;
        public final List<Interceptor> c;
        public final List<Interceptor> d;
        // The call, connect and read timeouts in milliseconds.
        public int x;
        public int y;
        public int z;

        public a_2() {
            this(new OkHttpClient.Builder());
        }

        public a_2(OkHttpClient client) {
            this(client.newBuilder());
        }

        private a_2(OkHttpClient.Builder builder) {
            this.builder = builder;
            c = builder.interceptors();
            d = builder.networkInterceptors();
            x = builder.getCallTimeout$okhttp();
            y = builder.getConnectTimeout$okhttp();
            z = builder.getReadTimeout$okhttp();
        }

        OkHttpClient.Builder build() {
            return builder.callTimeout(x, TimeUnit.MILLISECONDS)
                    .connectTimeout(y, TimeUnit.MILLISECONDS)
                    .readTimeout(z, TimeUnit.MILLISECONDS);
        }
    }
}
