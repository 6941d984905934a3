/*
 * Feeds Glide an InputStream for a URL by sending a request through callFactory. loadData builds
 * the request from modelUrl's address and headers, stores Glide's callback, creates the call and
 * starts it with this object as its handler. c then opens a stream over a successful body or
 * reports an HttpException, and d reports an I/O failure. cleanup closes the stream and body and
 * drops the callback, and cancel stops the call if one has been made.
 */
package app.okhttp;

import android.util.Log;

import androidx.activity.k_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import i2.f_2;

import ib.i_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import wb.b0_2;
import wb.e;
import wb.q_2;
import wb.w_2;
import wb.z;

import y2.c_2;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, e {

    public final wb.d_2.a_2 callFactory;
    public final f_2 modelUrl;

    public c_2 responseStream;
    public b0_2 responseBody;

    public DataFetcher.DataCallback<? super InputStream> callback;

    /**
     * Volatile because cancel may read it on a different thread from the one that assigns it in
     * loadData.
     */
    public volatile wb.d_2 call;

    public OkHttpStreamFetcher(wb.d_2.a_2 callFactory, f_2 modelUrl) {
        this.callFactory = callFactory;
        this.modelUrl = modelUrl;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException ignored) {
        }

        if (responseBody != null) {
            responseBody.close();
        }

        callback = null;
    }

    @Override
    public void c(z response) {
        // Kept before the success check, so cleanup also closes the body of a failed response.
        responseBody = response.q;

        if (response.d()) {
            k_2.f(responseBody);
            long contentLength = responseBody.a();
            responseStream = new c_2(responseBody.k().l0(), contentLength);
            callback.onDataReady(responseStream);
        } else {
            HttpException httpException = new HttpException(response.n, response.m, null);
            callback.onLoadFailed(httpException);
        }
    }

    @Override
    public void cancel() {
        // Copied once into a local so the null check and cancel use the same call; before loadData
        // runs it is null and nothing is cancelled.
        wb.d_2 localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @Override
    public void d(IOException exception) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", exception);
        }

        callback.onLoadFailed(exception);
    }

    @Override
    public DataSource getDataSource() {
        return c2.a_2.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        w_2.a_2 requestBuilder = new w_2.a_2();

        String url = modelUrl.d();
        Intrinsics.checkNotNullParameter(url, "url");
        // WebSocket schemes are requested over the matching HTTP scheme.
        if (i_2.q0(url, "ws:", true)) {
            String substring = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            url = "http:".concat(substring);
        } else if (i_2.q0(url, "wss:", true)) {
            String substring = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            url = "https:".concat(substring);
        }

        q_2.l.getClass();
        requestBuilder.a = q_2.b_2.c(url);

        for (Map.Entry<String, String> headerEntry : modelUrl.b.a().entrySet()) {
            String entkey = headerEntry.getKey();
            String entvalue = headerEntry.getValue();
            Intrinsics.checkNotNullParameter(entkey, "name");
            Intrinsics.checkNotNullParameter(entvalue, "value");
            requestBuilder.c.a(entkey, entvalue);
        }

        w_2 request = requestBuilder.a();

        // Set before the call starts, so c or d find it when they report.
        this.callback = callback;

        call = callFactory.b(request);

        call.s(this);
    }

}
