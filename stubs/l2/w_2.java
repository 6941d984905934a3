// Bridge: l2.w_2 hands on to com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream (glide).
package l2;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class w_2 extends RecyclableBufferedInputStream {
    public w_2(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
