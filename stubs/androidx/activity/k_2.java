// Bridge: androidx.activity.k_2 hands on to com.bumptech.glide.util.Preconditions (glide).
package androidx.activity;

import com.bumptech.glide.util.Preconditions;

public final class k_2 {
    private k_2() {
    }

    public static <T> T f(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
