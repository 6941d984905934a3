package com.zenrato.shachi.data.api

import app.model.Server
import app.model.ServerType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Calls one of the APIs' suspending methods, which Java declares with their continuation. */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> call(crossinline method: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { method(it.intercepted()) as Any } as T

/**
 * The whole URL of a path on this server, with the query and the server's login: a Mivodex server takes it as
 * user:password@host (RequestInterceptor sends it as a header), the others as query parameters.
 */
internal fun Server.endpoint(path: String, vararg query: Pair<String, Any?>): String {
    val builder = url.trimEnd('/').toHttpUrl().newBuilder().addEncodedPathSegments(path)
    for ((name, value) in query) {
        // Parameters whose value is null are left out of the query.
        value?.let { builder.addQueryParameter(name, it.toString()) }
    }
    // With no username, or an empty one, no login is added.
    val login = username?.takeIf { it.isNotEmpty() } ?: return builder.build().toString()
    when (type) {
        // A null password is sent as an empty one.
        ServerType.Mivodex -> builder.username(login).password(password ?: "")
        ServerType.Telbemex -> builder.addQueryParameter("login", login).addQueryParameter("password_hash", password ?: "")
        ServerType.Danbooru -> builder.addQueryParameter("login", login).addQueryParameter("api_key", password ?: "")
    }
    return builder.build().toString()
}
