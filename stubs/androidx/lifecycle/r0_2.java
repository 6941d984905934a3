// Bridge: androidx.lifecycle.r0_2 hands on to androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel).
package androidx.lifecycle;

public final class r0_2 extends ViewModelProvider {
    public r0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(modelClass) */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
