/*
 * Declares four GET requests: three return lists of tags, posts and comments, and one returns a
 * single detail entry. Each is addressed through @Url and completed through a Continuation.
 * TelbemexApiHolder stores a k_2 built from TelbemexApiFactory, and the factory's e method
 * produces the implementation of this interface from a configured client and JSON converter.
 */
package app.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

import oa.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import telbemex.DetailEntry;
import telbemex.model.TelbemexComment;
import entries.PostEntry;
import telbemex.model.TelbemexTag;

import bb.l_2;

import androidx.activity.m_2;

import java.util.concurrent.TimeUnit;

import lc.b0_2;

import rb.q_2;

import wb.s_2;
import wb.u_2;

public interface TelbemexApi {
    TelbemexApiHolder INSTANCE = TelbemexApiHolder.INSTANCE;

    @GET
    Object getTagList(@Url String path, Continuation<? super List<TelbemexTag>> continuation);

    @GET
    Object getItemList(@Url String path, Continuation<? super List<PostEntry>> continuation);

    @GET
    Object getEntries(@Url String path, Continuation<? super List<TelbemexComment>> continuation);

    /**
     * The only method here that yields a single object rather than a List.
     */
    @GET
    Object getDetailEntry(@Url String path, Continuation<? super DetailEntry> continuation);

    final class TelbemexApiHolder {
        public static final TelbemexApiHolder INSTANCE = new TelbemexApiHolder();
        /**
         * Static and final, so it is created once, when the holder class is initialized.
         */
        public static final k_2 api = new k_2<>(TelbemexApiFactory.INSTANCE);

        public static final class TelbemexApiFactory extends l_2 implements ab.a_2 {
            public static final TelbemexApiFactory INSTANCE = new TelbemexApiFactory();

            public TelbemexApiFactory() {
                super(0);
            }

            /**
             * Same 60 s and 120 s timeouts as DanbooruApi with no interceptor, decoding JSON via
             * TelbemexJsonConfigurator.
             */
            @Override
            public final Object e() {
                u_2 okHttp = new u_2();
                // The second client is built from this builder after the timeouts are set, so the
                // timeouts reach the client used for requests.
                u_2.a_2 clientBuilder = new u_2.a_2(okHttp);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                clientBuilder.x = xb.c_2.b(60L, timeUnit);
                clientBuilder.z = xb.c_2.b(120L, timeUnit);
                clientBuilder.y = xb.c_2.b(60L, timeUnit);
                u_2 okHttp2 = new u_2(clientBuilder);
                s_2.g.getClass();
                s_2 contentType = s_2.a_2.a("application/json");
                q_2 json = a9.e.d(TelbemexJsonConfigurator.INSTANCE);
                b0_2.b_2 builder = new b0_2.b_2();
                builder.b = okHttp2;
                builder.a();
                app.converter.ConverterFactory converter = m_2.newCallAdapter(json, contentType);
                builder.d.add(converter);
                // builder.b() makes the built object and b(TelbemexApi.class) returns the
                // implementation; the cast fails with ClassCastException if a different type comes
                // back.
                return (TelbemexApi) builder.b().b(TelbemexApi.class);
            }
        }
    }
}
