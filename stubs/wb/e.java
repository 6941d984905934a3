// Bridge: wb.e hands on to okhttp3.Callback (okhttp). Its real methods hand on to the ones the sources write.
package wb;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface e extends Callback {
    void c(z response);

    void d(IOException exception);

    @Override
    default void onResponse(Call call, Response response) {
        c(new z(response));
    }

    @Override
    default void onFailure(Call call, IOException exception) {
        d(exception);
    }
}
