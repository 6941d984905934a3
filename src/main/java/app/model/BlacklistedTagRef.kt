package app.model

/** Joins a blacklisted tag to a server it applies on. */
data class BlacklistedTagRef(
    @JvmField val serverId: Int,
    @JvmField val blacklistedTagId: Int,
)
