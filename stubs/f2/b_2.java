// Bridge: f2.b_2 hands on to com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (glide).
package f2;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface b_2 extends ArrayPool {
}
