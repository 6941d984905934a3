package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of server_view: a server with whether it is the selected one and its blacklisted tags joined by commas
 * (null when it has none).
 */
@Parcelize
data class ServerView(
    @JvmField val serverId: Int,
    @JvmField val type: ServerType,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val username: String?,
    @JvmField val password: String?,
    @JvmField val blacklistedTags: String?,
    @JvmField val selected: Boolean,
) : Parcelable {
    /** The server table's row that this row shows. */
    fun toServer() = Server(serverId, type, title, url, username, password)
}
