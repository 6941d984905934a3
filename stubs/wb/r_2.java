// Bridge: wb.r_2 hands on to okhttp3.Interceptor (okhttp). Its real intercept hands on to the one the sources write.
package wb;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface r_2 extends Interceptor {
    z a(bc.f_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new bc.f_2(chain)).response;
    }
}
