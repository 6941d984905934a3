package app.model

/** A search saved under a title for a server. Tags, title and server are unique together. */
data class SavedSearch(
    @JvmField val savedSearchId: Int,
    @JvmField val tags: String,
    @JvmField val title: String,
    @JvmField val serverId: Int,
    @JvmField val order: Int,
    @JvmField val dateAdded: Long,
)
