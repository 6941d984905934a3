// Bridge: androidx.lifecycle.f0_2 hands on to androidx.navigation.Navigation (navigation-runtime).
package androidx.lifecycle;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class f0_2 {
    private f0_2() {
    }

    public static NavController j(View view) {
        return Navigation.findNavController(view);
    }
}
