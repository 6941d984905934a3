// Bridge: wb.d_2 hands on to okhttp3.Call (okhttp).
package wb;

import okhttp3.Call;

public final class d_2 {
    private final Call call;

    public d_2(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }

    // enqueue(callback)
    public void s(e callback) {
        call.enqueue(callback);
    }

    // Bridge: wb.d_2.a_2 hands on to okhttp3.Call.Factory (okhttp).
    public static final class a_2 {
        private final Call.Factory factory;

        public a_2(Call.Factory factory) {
            this.factory = factory;
        }

        public d_2 b(w_2 request) {
            return new d_2(factory.newCall(request.request));
        }
    }
}
