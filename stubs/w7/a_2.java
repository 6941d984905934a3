// Bridge: w7.a_2 hands on to com.google.android.material.color.DynamicColors (material).
package w7;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.R;
import com.google.android.material.color.DynamicColors;

public final class a_2 {
    /** DynamicColors' own attribute, private there: the theme overlay that dynamic colours apply. */
    public static final int[] a = {R.attr.dynamicColorThemeOverlay};

    private a_2() {
    }

    /**
     * DynamicColors' activity callbacks are private, so this does their small work itself: each activity gets the
     * dynamic colours before it is created.
     */
    public static final class d_2 implements Application.ActivityLifecycleCallbacks {
        private final b_2 options;

        public d_2(b_2 options) {
            this.options = options;
        }

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            DynamicColors.applyToActivityIfAvailable(activity, options.options);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
