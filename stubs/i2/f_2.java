// Bridge: i2.f_2 hands on to com.bumptech.glide.load.model.GlideUrl (glide).
package i2;

import java.util.Map;

import com.bumptech.glide.load.model.GlideUrl;

public final class f_2 {
    public final GlideUrl url;
    // The url's headers.
    public final Headers b;

    public f_2(GlideUrl url) {
        this.url = url;
        this.b = new Headers(url);
    }

    // toStringUrl()
    public String d() {
        return url.toStringUrl();
    }

    // Bridge: i2.f_2.Headers hands on to com.bumptech.glide.load.model.Headers (glide), as its GlideUrl gives them.
    public static final class Headers {
        private final GlideUrl url;

        Headers(GlideUrl url) {
            this.url = url;
        }

        // getHeaders()
        public Map<String, String> a() {
            return url.getHeaders();
        }
    }
}
