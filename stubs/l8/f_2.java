// Bridge: l8.f_2 hands on to com.google.android.material.shape.MaterialShapeDrawable (material).
package l8;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class f_2 {
    private f_2() {
    }

    public static MaterialShapeDrawable e(Context context, float elevation) {
        return MaterialShapeDrawable.createWithElevationOverlay(context, elevation);
    }
}
