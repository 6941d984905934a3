// Bridge: c2.a_2 hands on to the enum com.bumptech.glide.load.DataSource (glide), whose constants it holds.
package c2;

import com.bumptech.glide.load.DataSource;

public final class a_2 {
    public static final DataSource REMOTE = DataSource.REMOTE;

    private a_2() {
    }
}
