package listing

import kotlinx.serialization.Serializable

/** One tag category of a Danbooru server: the id that its tags carry, and its name. */
@Serializable
data class Category(
    val id: Int = 0,
    val name: String = "",
)
