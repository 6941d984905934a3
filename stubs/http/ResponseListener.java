// Stand-in: http.ResponseListener, a response callback of no identified library, with the one member m_2 overrides.
package http;

public interface ResponseListener {
    void onResponse(Call call, Response response);
}
