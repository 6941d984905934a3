package network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the login that a request's URL carries (user:password@host) as a Basic Authorization header, and the URL
 * without it; a request without a login passes unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        // Without a user name the request goes out untouched, even if the URL holds a password.
        if (url.username.isEmpty()) {
            return chain.proceed(request)
        }
        // The login is stripped from the URL so it travels only in the header.
        return chain.proceed(
            request.newBuilder()
                .url(url.newBuilder().username("").password("").build())
                .header("Authorization", Credentials.basic(url.username, url.password))
                .build()
        )
    }
}
