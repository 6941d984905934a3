// Bridge: bc.f_2 hands on to okhttp3.internal.http.RealInterceptorChain (okhttp) as the okhttp3.Interceptor.Chain
// it is.
package bc;

import java.io.IOException;

import okhttp3.Interceptor;

import wb.w_2;
import wb.z;

public final class f_2 {
    private final Interceptor.Chain chain;
    // request()
    public final w_2 f;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new w_2(chain.request());
    }

    // proceed(request); an IOException goes to the caller unchanged, as it does from the Kotlin original.
    public z b(w_2 request) {
        try {
            return new z(chain.proceed(request.request));
        } catch (IOException e) {
            throw f_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
