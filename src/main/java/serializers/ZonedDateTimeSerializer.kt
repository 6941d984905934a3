/*
 * Converts ZonedDateTime to and from one string using ISO_ZONED_DATE_TIME, so
 * "2024-01-02T03:04:05+09:00" or a value with a bracketed zone id round-trips. Text without an
 * offset, such as "2024-01-02T03:04:05", fails to parse with DateTimeParseException.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Reads and writes date-times with their offset or zone, as ISO-8601 text ("2024-01-02T03:04:05Z"). */
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("ZonedDateTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime =
        ZonedDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_ZONED_DATE_TIME)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
}
