// Stand-in: http.ResponseListener, a response callback of no identified library, with the one member m_2 overrides.
package http;

import okhttp3.Call;
import okhttp3.Response;

public interface ResponseListener {
    void onResponse(Call call, Response response);
}
