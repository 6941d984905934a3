// Bridge: oa.k_2 hands on to kotlin.Lazy, made by kotlin.LazyKt.lazy (kotlin-stdlib).
package oa;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * toString stays Object's, unlike the wrapped lazy, which shows its value once initialized.
 */
public final class k_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
