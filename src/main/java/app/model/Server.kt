package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A board the user added: a row of the server table. The url is unique; an id of 0 is a server not stored yet. */
@Parcelize
data class Server(
    @JvmField val serverId: Int,
    @JvmField val type: ServerType,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val username: String?,
    @JvmField val password: String?,
) : Parcelable {
    /** The address of a post's page on this server. */
    fun postUrl(id: Int): String = url.trimEnd('/') + when (type) {
        // trimEnd drops every trailing slash, so a url ending in "//" with id 5 on Danbooru still
        // ends in "/posts/5".
        ServerType.Mivodex -> "/post/view/$id"
        ServerType.Telbemex -> "/post/show/$id"
        ServerType.Danbooru -> "/posts/$id"
    }
}
