/*
 * Declares three GET requests whose full address is given per call through the @Url parameter.
 * Each is a Kotlin suspend-style method that takes a Continuation and returns Object. The nested
 * holder keeps a single static k_2 built around DanbooruApiFactory, whose e method assembles the
 * client and the converter and then creates the implementation of this interface. The same build
 * steps appear in the other two API files.
 */
package app.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

import oa.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import bb.l_2;

import androidx.activity.m_2;

import java.util.concurrent.TimeUnit;

import lc.b0_2;

import rb.q_2;

import wb.s_2;
import wb.u_2;

import listing.Category;
import summaries.PostSummary;
import listing.ListTag;

public interface DanbooruApi {
    /**
     * Lets callers reach the holder through the interface, as ApiProviderImpl does before it reads
     * the api field.
     */
    DanbooruApiHolder INSTANCE = DanbooruApiHolder.INSTANCE;

    @GET
    Object getCategories(@Url String path, Continuation<? super List<Category>> continuation);

    @GET
    Object getItems(@Url String path, Continuation<? super List<PostSummary>> continuation);

    @GET
    Object getTags(@Url String path, Continuation<? super List<ListTag>> continuation);

    final class DanbooruApiHolder {
        public static final DanbooruApiHolder INSTANCE = new DanbooruApiHolder();
        public static final k_2 api = new k_2<>(DanbooruApiFactory.INSTANCE);

        public static final class DanbooruApiFactory extends l_2 implements ab.a_2 {
            public static final DanbooruApiFactory INSTANCE = new DanbooruApiFactory();

            public DanbooruApiFactory() {
                super(0);
            }

            /**
             * Builds a client with 60 s and 120 s timeouts and a JSON converter for
             * "application/json" configured by DanbooruJsonConfigurator.
             */
            @Override
            public final Object e() {
                u_2 okHttp = new u_2();
                // The builder starts from a default client instance; the configured client is made
                // from the builder afterwards.
                u_2.a_2 clientBuilder = new u_2.a_2(okHttp);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                clientBuilder.x = xb.c_2.b(60L, timeUnit);
                clientBuilder.z = xb.c_2.b(120L, timeUnit);
                clientBuilder.y = xb.c_2.b(60L, timeUnit);
                u_2 okHttp2 = new u_2(clientBuilder);
                s_2.g.getClass();
                s_2 contentType = s_2.a_2.a("application/json");
                q_2 json = a9.e.d(DanbooruJsonConfigurator.INSTANCE);
                b0_2.b_2 builder = new b0_2.b_2();
                builder.b = okHttp2;
                builder.a();
                app.converter.ConverterFactory converter = m_2.newCallAdapter(json, contentType);
                // Added to list d of the builder before it is built, so decoding uses the JSON
                // settings from DanbooruJsonConfigurator.
                builder.d.add(converter);
                return (DanbooruApi) builder.b().b(DanbooruApi.class);
            }
        }
    }
}
