// Bridge: k0.a0_2 hands on to androidx.core.view.ViewCompat (core).
package k0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class a0_2 {
    /** ViewCompat's animator map is private: the callers only read this field, which stays empty. */
    public static final WeakHashMap<View, i0_2> a = new WeakHashMap<>();

    private a0_2() {
    }

    /** ViewCompat's Api21Impl. */
    public static final class i_2 {
        private i_2() {
        }

        public static void u(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }
}
