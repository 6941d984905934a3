// Bridge: wb.z hands on to okhttp3.Response (okhttp).
package wb;

import okhttp3.Response;

public final class z {
    public final Response response;
    // body(), code(), message()
    public final b0_2 q;
    public final int m;
    public final String n;

    public z(Response response) {
        this.response = response;
        this.q = response.body() == null ? null : new b0_2(response.body());
        this.m = response.code();
        this.n = response.message();
    }

    public boolean d() {
        return response.isSuccessful();
    }

    // Bridge: wb.z.a_2 hands on to okhttp3.Response.Builder (okhttp); a() builds with the body set.
    public static final class a_2 {
        private final Response.Builder builder;
        public b0_2 g;

        public a_2(z response) {
            builder = response.response.newBuilder();
            g = response.q;
        }

        public z a() {
            return new z(builder.body(g).build());
        }
    }
}
