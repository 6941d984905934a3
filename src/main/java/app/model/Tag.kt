package app.model

/** A tag of a server, kept for search suggestions; its key is (name, serverId). */
data class Tag(
    @JvmField val name: String,
    @JvmField val type: TagType,
    @JvmField val serverId: Int,
)
