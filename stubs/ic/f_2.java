// Bridge: ic.f_2 hands on to okio.BufferedSource (okio).
package ic;

import java.io.IOException;

import okio.BufferedSource;

public interface f_2 extends BufferedSource {
    default String Q(long limit) throws IOException {
        return readUtf8LineStrict(limit);
    }
}
