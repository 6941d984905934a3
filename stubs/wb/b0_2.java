// Bridge: wb.b0_2 hands on to okhttp3.ResponseBody (okhttp).
package wb;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class b0_2 extends ResponseBody {
    private final ResponseBody body;

    public b0_2(ResponseBody body) {
        this.body = body;
    }

    // string(); an IOException goes to the caller unchanged, as it does from the Kotlin original.
    public String l() {
        try {
            return body.string();
        } catch (IOException e) {
            throw b0_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    @Override
    public void close() {
        body.close();
    }
}
