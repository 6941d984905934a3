/*
 * Turns values into bodies and b0_2 bodies back into values, handing the text conversion to the
 * k_2 returned by json(). JsonBodySerializer is the one implementation here, and the converters in
 * this package call its serialize and deserialize.
 */
package app.converter;

import java.nio.charset.Charset;

import nb.j_2;
import nb.k_2;

import rb.q_2;

import wb.b0_2;
import wb.s_2;
import wb.x;
import wb.y_2;

public abstract class BodySerializer {
    public abstract k_2 json();
    public abstract <T> T deserialize(nb.a_2<T> loader,
                                      b0_2 body);
    public abstract x serialize(s_2 contentType,
                                j_2 saver,
                                Object value);

    public static final class JsonBodySerializer extends BodySerializer {
        public final k_2 json;

        public JsonBodySerializer(final q_2 json) {
            this.json = json;
        }

        @Override
        public final k_2 json() {
            return json;
        }

        @Override
        public final <T> T deserialize(nb.a_2<T> loader,
                                       b0_2 body) {
            // The text from body.l() goes to json.c together with the loader, so the loader
            // decides what T comes back.
            String content = body.l();
            return json.c(loader, content);
        }

        @Override
        public final x serialize(s_2 contentType,
                                 j_2 saver,
                                 Object value) {
            String content = json.b(saver, value);
            // Without a charset in the media type, encode as UTF-8 and add it to the media type.
            Charset charset = ib.a_2.b;
            Charset contentCharset = contentType.a(null);
            if (contentCharset == null) {
                try {
                    // If contentType prints as application/json, it is parsed again as
                    // application/json; charset=utf-8. If that parse throws
                    // IllegalArgumentException, the body is built with a null contentType but is
                    // still encoded with the charset set above.
                    contentType = s_2.a_2.a(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = contentCharset;
            }
            byte[] bytes = content.getBytes(charset);
            // The whole byte array, from offset 0 to bytes.length, becomes the body.
            return y_2.a_2.a(bytes, contentType, 0, bytes.length);
        }
    }
}
