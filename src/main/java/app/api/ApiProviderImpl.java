/*
 * Implements ApiProvider by reading each interface from a k_2 field built around a matching nested
 * class. Each getter calls getValue on its field and casts the result. The nested class's e method
 * in turn fetches the value from that interface's own holder and rejects null.
 */
package app.api;

import bb.l_2;

import kotlin.jvm.internal.Intrinsics;

import oa.k_2;

public final class ApiProviderImpl implements ApiProvider {
    /**
     * Each field is paired with the nested class for the same interface; the fields are public and
     * final, so each is set once per provider.
     */
    public final k_2 mivodexApi = new k_2<>(MivodexApiLazy.INSTANCE);
    public final k_2 telbemexApi = new k_2<>(TelbemexApiLazy.INSTANCE);
    public final k_2 danbooruApi = new k_2<>(DanbooruApiLazy.INSTANCE);

    public ApiProviderImpl() {
    }

    @Override
    public MivodexApi getMivodexApi() {
        // The cast throws ClassCastException if the field yields any other type.
        return (MivodexApi) mivodexApi.getValue();
    }

    @Override
    public DanbooruApi getDanbooruApi() {
        return (DanbooruApi) danbooruApi.getValue();
    }

    @Override
    public TelbemexApi getTelbemexApi() {
        return (TelbemexApi) telbemexApi.getValue();
    }

    public static final class MivodexApiLazy extends l_2 implements ab.a_2 {
        public static final MivodexApiLazy INSTANCE = new MivodexApiLazy();

        public MivodexApiLazy() {
            super(0);
        }

        /**
         * Delegates to the shared holder, so every provider returns the same MivodexApi instance.
         */
        @Override
        public Object e() {
            // Only the read of INSTANCE matters here: getClass throws NullPointerException if it
            // is null, and its result is dropped.
            MivodexApi.INSTANCE.getClass();
            Object value = MivodexApi.MivodexApiHolder.api.getValue();
            // Throws if the holder's value is null, so e never returns null.
            Intrinsics.checkNotNullExpressionValue(value, "<get-retrofitApi>(...)");
            return (MivodexApi) value;
        }
    }

    public static final class TelbemexApiLazy extends l_2 implements ab.a_2 {
        public static final TelbemexApiLazy INSTANCE = new TelbemexApiLazy();

        public TelbemexApiLazy() {
            super(0);
        }

        /**
         * Delegates to the shared holder, so every provider returns the same TelbemexApi
         * instance.
         */
        @Override
        public Object e() {
            TelbemexApi.INSTANCE.getClass();
            Object value = TelbemexApi.TelbemexApiHolder.api.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-telbemexApi>(...)");
            return (TelbemexApi) value;
        }
    }

    public static final class DanbooruApiLazy extends l_2 implements ab.a_2 {
        public static final DanbooruApiLazy INSTANCE = new DanbooruApiLazy();

        public DanbooruApiLazy() {
            super(0);
        }

        /**
         * Delegates to the shared holder, so every provider returns the same DanbooruApi instance.
         */
        @Override
        public Object e() {
            DanbooruApi.INSTANCE.getClass();
            Object value = DanbooruApi.DanbooruApiHolder.api.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-retrofitApi>(...)");
            return (DanbooruApi) value;
        }
    }
}
