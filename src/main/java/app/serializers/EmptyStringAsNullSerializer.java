/*
 * Decodes and encodes a nullable String through a shared instance whose descriptor, built once
 * from a fixed name, is what a() returns. Because null writes nothing and an empty string reads
 * back as null, a non-null empty value does not survive a round trip.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import qb.d1;

public final class EmptyStringAsNullSerializer implements nb.b_2<String> {
    public static final EmptyStringAsNullSerializer instance = new EmptyStringAsNullSerializer();

    public EmptyStringAsNullSerializer() {
    }

    public static final d1 descriptor = c0.b_2.j(
            "EmptyStringAsStringNullTypeSerializer",
            ob.d_2.i_2.a);

    @Override
    public final ob.e a() {
        return descriptor;
    }

    @Override
    public final String b(pb.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        String string = decoder.t0();
        // Empty strings decode to null
        return string.length() == 0 ? null : string;
    }

    @Override
    public final void c(pb.d_2 encoder, String value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        if (value != null) {
            encoder.A0(value);
        }
        // A null value encodes nothing
    }
}
