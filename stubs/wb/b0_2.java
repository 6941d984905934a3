// Bridge: wb.b0_2 hands on to okhttp3.ResponseBody (okhttp). Its real methods hand on to the ones the sources write,
// which a subclass overrides; those of a wrapped body hand on to it.
package wb;

import java.io.IOException;

import ic.f_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class b0_2 extends ResponseBody {
    private final ResponseBody body;

    public b0_2() {
        this(null);
    }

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

    public long a() {
        return body.contentLength();
    }

    public s_2 d() {
        MediaType type = body.contentType();
        return type == null ? null : new s_2(type);
    }

    public f_2 k() {
        return new f_2(body.source());
    }

    @Override
    public MediaType contentType() {
        s_2 type = d();
        return type == null ? null : type.mediaType;
    }

    @Override
    public long contentLength() {
        return a();
    }

    @Override
    public BufferedSource source() {
        return k().source;
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        } else {
            super.close();
        }
    }
}
