package app.model

/** A blacklisted tag with the servers it applies on. */
data class BlacklistedTagWithRefs(
    @JvmField val blacklistedTag: BlacklistedTag?,
    @JvmField val servers: List<Server>,
)
