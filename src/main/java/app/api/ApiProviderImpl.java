package app.api;

import bb.l_2;

import kotlin.jvm.internal.Intrinsics;

import oa.k_2;

/**
 * Each client is resolved lazily on first getter call through its holder, so no client is built
 * until it is needed.
 */
public final class ApiProviderImpl implements ApiProvider {
    public final k_2 mainApi = new k_2<>(MainApiLazy.INSTANCE);
    public final k_2 retrofit2Api = new k_2<>(Retrofit2ApiLazy.INSTANCE);
    public final k_2 listApi = new k_2<>(ListApiLazy.INSTANCE);

    public ApiProviderImpl() {
    }

    @Override
    public MainApi getMainApi() {
        return (MainApi) mainApi.getValue();
    }

    @Override
    public ListApi getListApi() {
        return (ListApi) listApi.getValue();
    }

    @Override
    public Retrofit2Api getRetrofit2Api() {
        return (Retrofit2Api) retrofit2Api.getValue();
    }

    public static final class MainApiLazy extends l_2 implements ab.a_2 {
        public static final MainApiLazy INSTANCE = new MainApiLazy();

        public MainApiLazy() {
            super(0);
        }

        /**
         * Delegates to the shared holder, so every provider returns the same MainApi instance.
         */
        @Override
        public Object e() {
            MainApi.INSTANCE.getClass();
            Object value = MainApi.MainApiHolder.api.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-retrofitApi>(...)");
            return (MainApi) value;
        }
    }

    public static final class Retrofit2ApiLazy extends l_2 implements ab.a_2 {
        public static final Retrofit2ApiLazy INSTANCE = new Retrofit2ApiLazy();

        public Retrofit2ApiLazy() {
            super(0);
        }

        /**
         * Delegates to the shared holder, so every provider returns the same Retrofit2Api
         * instance.
         */
        @Override
        public Object e() {
            Retrofit2Api.INSTANCE.getClass();
            Object value = Retrofit2Api.Retrofit2ApiHolder.api.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-retrofit2Api>(...)");
            return (Retrofit2Api) value;
        }
    }

    public static final class ListApiLazy extends l_2 implements ab.a_2 {
        public static final ListApiLazy INSTANCE = new ListApiLazy();

        public ListApiLazy() {
            super(0);
        }

        /**
         * Delegates to the shared holder, so every provider returns the same ListApi instance.
         */
        @Override
        public Object e() {
            ListApi.INSTANCE.getClass();
            Object value = ListApi.ListApiHolder.api.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-retrofitApi>(...)");
            return (ListApi) value;
        }
    }
}
