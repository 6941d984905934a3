package listing

import kotlinx.serialization.Serializable

/** One tag of a Danbooru tag list; category is the tag's kind (TagType.fromId). */
@Serializable
data class ListTag(
    val id: Int = 0,
    val name: String = "",
    val count: Int = 0,
    val category: Int = 0,
)
