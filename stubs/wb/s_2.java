// Bridge: wb.s_2 hands on to okhttp3.MediaType (okhttp).
package wb;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class s_2 {
    public static final a_2 g = new a_2();
    public final MediaType mediaType;

    public s_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Charset a(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    // Bridge: wb.s_2.a_2 hands on to okhttp3.MediaType.Companion (okhttp).
    public static final class a_2 {
        public static s_2 a(String mediaType) {
            return new s_2(MediaType.get(mediaType));
        }
    }
}
