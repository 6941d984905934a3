// Bridge: ic.f_2 hands on to okio.BufferedSource (okio).
package ic;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public class f_2 {
    public final BufferedSource source;

    public f_2(BufferedSource source) {
        this.source = source;
    }

    public InputStream l0() {
        return source.inputStream();
    }

    public String Q(long limit) throws IOException {
        return source.readUtf8LineStrict(limit);
    }
}
