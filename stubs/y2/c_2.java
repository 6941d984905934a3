// Bridge: y2.c_2 hands on to com.bumptech.glide.util.ContentLengthInputStream (glide), whose constructor is private:
// made through ContentLengthInputStream.obtain.
package y2;

import java.io.FilterInputStream;
import java.io.InputStream;

import com.bumptech.glide.util.ContentLengthInputStream;

public final class c_2 extends FilterInputStream {
    public c_2(InputStream in, long contentLength) {
        super(ContentLengthInputStream.obtain(in, contentLength));
    }
}
