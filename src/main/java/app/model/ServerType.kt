package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The kinds of board the app reads, each through its own API; stored by name. */
@Serializable
enum class ServerType {
    /**
     * The constant names are the stored text; renaming one breaks rows already saved.
     */
    Mivodex,
    Telbemex,
    Danbooru;

    /** The enum's serializer, under the name the backups use. */
    object ServerTypeSerializer : KSerializer<ServerType> by serializer()
}
