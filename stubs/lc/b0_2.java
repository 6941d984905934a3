// Bridge: lc.b0_2 hands on to retrofit2.Retrofit (retrofit).
package lc;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b0_2 {
    public final Retrofit retrofit;

    public b0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    // Bridge: lc.b0_2.b_2 hands on to retrofit2.Retrofit.Builder (retrofit).
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public OkHttpClient b;
        public final List<Converter.Factory> d = builder.converterFactories();

        // baseUrl(...): the build lost the address it set; every call passes a whole URL, which
        // overrides it.
        public void a() {
            builder.baseUrl("http://localhost/");
        }

        public b0_2 b() {
            return new b0_2(builder.client(b).build());
        }
    }
}
