// Bridge: wb.x hands on to okhttp3.RequestBody (okhttp), the body that RequestBody.create makes.
package wb;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Forwards content type, length and writing to the wrapped body.
 */
public final class x extends RequestBody {
    private final RequestBody body;

    public x(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
