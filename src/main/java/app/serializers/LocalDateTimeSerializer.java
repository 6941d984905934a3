/*
 * Reads and writes LocalDateTime values as text in the form year-month-day then hours and minutes,
 * using one formatter shared by both directions and a fixed descriptor returned from a().
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import qb.d1;

public final class LocalDateTimeSerializer implements nb.b_2<LocalDateTime> {
    public static final LocalDateTimeSerializer instance =
            new LocalDateTimeSerializer();

    public LocalDateTimeSerializer() {
    }

    /**
     * DateTimeFormatter is immutable, so one static instance serves all calls.
     */
    public static final DateTimeFormatter formatter;

    static {
        final DateTimeFormatter dateTimeFormatter =
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatter, "ofPattern(\"yyyy-MM-dd HH:mm\")");
        formatter = dateTimeFormatter;
    }

    public static final d1 descriptor = c0.b_2.j(
            "LocalDateTimeSerializer",
            ob.d_2.i_2.a);

    @Override
    public final ob.e a() {
        return descriptor;
    }

    @Override
    public final LocalDateTime b(pb.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        // Text not matching the pattern, such as a value with seconds or no time part, makes parse
        // throw DateTimeParseException.
        final LocalDateTime time = LocalDateTime.parse(decoder.t0(), formatter);
        Intrinsics.checkNotNullExpressionValue(time, "parse(string, format)");

        return time;
    }


    @Override
    public final void c(pb.d_2 encoder, LocalDateTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        // Seconds and fractions are dropped, so a value with nonzero seconds decodes back to a
        // different LocalDateTime.
        final String s = value.format(formatter);
        Intrinsics.checkNotNullExpressionValue(s, "value.format(format)");
        encoder.A0(s);
    }
}
