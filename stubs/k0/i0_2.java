// Bridge: k0.i0_2 hands on to androidx.core.view.ViewPropertyAnimatorCompat (core); the callers only name the type.
package k0;

public final class i0_2 {
    private i0_2() {
    }
}
