// Bridge: w7.b_2 hands on to com.google.android.material.color.DynamicColorsOptions (material).
package w7;

import com.google.android.material.color.DynamicColorsOptions;

/**
 * Holds the options built from the given builder.
 */
public final class b_2 {
    public final DynamicColorsOptions options;

    public b_2(c_2 builder) {
        options = builder.build();
    }

    public static final class c_2 extends DynamicColorsOptions.Builder {
    }
}
