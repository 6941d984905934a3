// Bridge: wb.w_2 hands on to okhttp3.Request (okhttp).
package wb;

import okhttp3.Request;

public final class w_2 {
    public final Request request;
    // url()
    public final q_2 b;

    public w_2(Request request) {
        this.request = request;
        this.b = new q_2(request.url());
    }

    // Bridge: wb.w_2.a_2 hands on to okhttp3.Request.Builder (okhttp); a() builds with the url and headers set.
    public static final class a_2 {
        public q_2 a;
        public final p_2.a_2 c = new p_2.a_2();

        public w_2 a() {
            return new w_2(new Request.Builder().url(a.url).headers(c.builder.build()).build());
        }
    }
}
