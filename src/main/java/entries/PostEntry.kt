package entries

import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/** One post of a Telbemex post list (TelbemexApi's item list), as mapPosts reads it. */
@Serializable
data class PostEntry(
    val id: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val fileUrl: String = "",
    val previewUrl: String? = null,
    val previewFileUrl: String? = null,
    val sampleHeight: Int? = null,
    val tags: String = "",
    val score: Int? = null,
    val parentId: Int? = null,
    val rating: String = "",
    val source: String? = null,
    val owner: String? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdAt: ZonedDateTime? = null,
)
