package telbemex

import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/** A Telbemex post's detail: what the detail screen shows of it. */
@Serializable
data class DetailEntry(
    val id: Int = 0,
    val tags: String = "",
    val rating: String = "",
    val score: Int? = null,
    val source: String? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdAt: ZonedDateTime? = null,
)
