/*
 * Declares three GET requests for summary, profile and detail data, each taking its address
 * through @Url and a Continuation for the result. MivodexApiFactory, kept in a static k_2 of the
 * holder, assembles the client and the converter and then creates the interface's implementation.
 * Unlike the other two factories, it adds a RequestInterceptor to the client.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import oa.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import mivodex.DetailResponse;
import mivodex.response.MivodexTagResponse;
import mivodex.response.ListingResponse;

import network.RequestInterceptor;

import bb.l_2;

import androidx.activity.m_2;

import java.util.concurrent.TimeUnit;

import lc.b0_2;

import rb.q_2;

import wb.s_2;
import wb.u_2;

public interface MivodexApi {
    MivodexApiHolder INSTANCE = MivodexApiHolder.INSTANCE;

    @GET
    Object getSummary(@Url String path, Continuation<? super ListingResponse> continuation);
    @GET
    Object getProfile(@Url String path, Continuation<? super MivodexTagResponse> continuation);
    @GET
    Object getDetail(@Url String path, Continuation<? super DetailResponse> continuation);

    public final static class MivodexApiHolder {
        public static final MivodexApiHolder INSTANCE = new MivodexApiHolder();
        public static final k_2 api = new k_2<>(MivodexApiFactory.INSTANCE);

        public static final class MivodexApiFactory extends l_2 implements ab.a_2 {
            public static final MivodexApiFactory INSTANCE = new MivodexApiFactory();

            public MivodexApiFactory() {
                super(0);
            }

            /**
             * The steps run in a fixed order: configure the builder, make the client from it, make
             * the JSON instance and content type, then hand both to the second builder before
             * building it.
             */
            @Override
            public final Object e() {
                u_2 okHttp = new u_2();
                u_2.a_2 clientBuilder = new u_2.a_2(okHttp);
                RequestInterceptor interceptor = new RequestInterceptor();
                // Only this factory adds an interceptor, and it goes into list c before the
                // builder is used to make the client.
                clientBuilder.c.add(interceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Fields x, z and y get 60, 120 and 60 seconds, matching the other two factories.
                clientBuilder.x = xb.c_2.b(60L, timeUnit);
                clientBuilder.z = xb.c_2.b(120L, timeUnit);
                clientBuilder.y = xb.c_2.b(60L, timeUnit);
                u_2 okHttp2 = new u_2(clientBuilder);
                s_2.g.getClass();
                s_2 contentType = s_2.a_2.a("application/json");
                // Uses MivodexJsonConfigurator, which sets the same three flags as the other
                // configurators.
                q_2 json = a9.e.d(MivodexJsonConfigurator.INSTANCE);
                b0_2.b_2 builder = new b0_2.b_2();
                builder.b = okHttp2;
                builder.a();
                app.converter.ConverterFactory converter = m_2.newCallAdapter(json, contentType);
                builder.d.add(converter);
                return (MivodexApi) builder.b().b(MivodexApi.class);
            }
        }
    }
}
