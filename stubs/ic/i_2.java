// Bridge: ic.i_2 hands on to okio.ForwardingSource (okio). Its real read hands on to the one the sources write.
package ic;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;

public class i_2 extends ForwardingSource {
    public i_2(f_2 delegate) {
        super(delegate.source);
    }

    // read(sink, byteCount); an IOException goes to the caller unchanged, as it does from the Kotlin original.
    public long K(d_2 sink, long byteCount) {
        try {
            return super.read(sink.buffer, byteCount);
        } catch (IOException e) {
            throw i_2.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return K(new d_2(sink), byteCount);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
