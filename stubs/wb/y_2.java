// Bridge: wb.y_2 hands on to okhttp3.RequestBody (okhttp).
package wb;

import okhttp3.RequestBody;

public abstract class y_2 extends RequestBody {
    // Bridge: wb.y_2.a_2 hands on to okhttp3.RequestBody.Companion (okhttp).
    public static final class a_2 {
        public static x a(byte[] content, s_2 contentType, int offset, int byteCount) {
            return new x(RequestBody.create(content, contentType == null ? null : contentType.mediaType, offset, byteCount));
        }
    }
}
