package app.model

/** Tags whose posts are hidden, on the servers that its refs name; an id of 0 is one not stored yet. */
data class BlacklistedTag(
    @JvmField val tags: String,
    @JvmField val blacklistedTagId: Int,
)
