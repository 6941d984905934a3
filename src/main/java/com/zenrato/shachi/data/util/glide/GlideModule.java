/*
 * Makes image downloads report progress. b registers a u_2 whose builder carries
 * ProgressInterceptor, and the interceptor wraps each response body in a ProgressResponseBody.
 * Reads of that body pass through ProgressForwardingSource, which sends each report to
 * ProgressDispatcher, and the dispatcher posts it on the main thread to the callback stored for
 * the URL. The callback map is static, so every dispatcher shares it.
 */
package com.zenrato.shachi.data.util.glide;

import ab.q_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.h_2;

import ic.f_2;

import java.util.concurrent.ConcurrentHashMap;

import oa.o;

import wb.b0_2;
import wb.r_2;
import wb.s_2;
import wb.u_2;
import wb.w_2;
import wb.z;

@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends s2.a_2 {
    @Override
    public final void a(Context context, d_2 builder) {
    }

    @Override
    public final void b(Context context, c_2 glide,
                        h_2 registry) {
        final u_2.a_2 client = new u_2.a_2();
        // The interceptor is added to the builder's d list before new u_2(client) is built, so the
        // client handed to registry.i is built with it.
        client.d.add(new GlideModule.ProgressInterceptor());
        registry.i(new com.bumptech.glide.integration.okhttp3.b_2.a_2(
                new u_2(client)));
    }

    public interface ProgressListener {
        void onProgress(String url, long bytesRead, long totalBytes, boolean done);
    }

    public static final class ProgressDispatcher implements ProgressListener {
        // Progress callbacks keyed by image URL.
        public static final ConcurrentHashMap<String, q_2<Long, Long, Boolean, o>> listeners =
                new ConcurrentHashMap<String, q_2<Long, Long, Boolean, o>>();
        public final Handler handler;

        @Override
        public final void onProgress(String url, long bytesRead,
                                     long totalBytes, boolean done) {
            final q_2<Long, Long, Boolean, o> listener = listeners.get(url);
            if (listener != null) {
                // The call is posted to the main looper, so callbacks run on the main thread no
                // matter which thread reads the body.
                handler.post(() -> listener.invoke(Long.valueOf(bytesRead), Long.valueOf(totalBytes), Boolean.valueOf(done)));
            }
            if (done) {
                // After a done report the URL's entry is removed, so a later report for that URL
                // finds no callback. The final done call was already posted using the listener
                // read above.
                listeners.remove(url);
            }
        }

        public ProgressDispatcher() {
            super();
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    public static final class ProgressResponseBody extends b0_2 {
        public final b0_2 body;

        public final String url;

        public final ProgressListener listener;

        // Lazily wraps the body's source so that reads report progress.
        public final oa.k_2 bufferedSource$delegate;

        @Override
        public final long a() {
            // a() and d() answer from the wrapped body; only k() differs, returning the source
            // that reports progress.
            return this.body.a();
        }

        @Override
        public final s_2 d() {
            return this.body.d();
        }

        @Override
        public final f_2 k() {
            return (f_2) this.bufferedSource$delegate.getValue();
        }

        public ProgressResponseBody(String url, b0_2 body,
                                    ProgressDispatcher listener) {
            super();
            this.body = body;
            this.url = url;
            this.listener = listener;
            this.bufferedSource$delegate = new oa.k_2<>(new ProgressSourceFactory(this));
        }
    }

    public static final class ProgressInterceptor implements r_2 {
        @Override
        public final z a(bc.f_2 chain) {
            final w_2 request = chain.f;
            final z response = chain.b(request);
            final ProgressDispatcher dispatcher = new ProgressDispatcher();
            final z.a_2 builder = new z.a_2(response);
            final b0_2 body = response.q;
            // request.b.j is the key the dispatcher uses to look up the callback. A response
            // without a body keeps a null body.
            builder.g = body != null ? new ProgressResponseBody(request.b.j, body, dispatcher) : null;
            return builder.a();
        }
    }
}
