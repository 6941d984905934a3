package summaries

import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/** One post of a Danbooru post list (DanbooruApi's item list), as mapImages reads it; one without a height is dropped. */
@Serializable
data class PostSummary(
    val id: Int = 0,
    val width: Int = 0,
    val height: Int? = null,
    val fileUrl: String = "",
    val previewUrl: String? = null,
    val previewFileUrl: String? = null,
    val sampleHeight: Int? = null,
    val tags: String? = null,
    val score: Int? = null,
    val parentId: Int? = null,
    val rating: String = "",
    val source: String? = null,
    val owner: String? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdAt: ZonedDateTime? = null,
)
