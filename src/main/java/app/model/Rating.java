/*
 * Four-level content rating whose serializer writes and reads only the constant's ordinal, mapped
 * back through values().
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import qb.t_2;
import qb.y_2;

@nb.h_2
public enum Rating {
    General,
    Safe,
    Questionable,
    Explicit;

    public static final RatingCompanion Companion = new RatingCompanion();

    public static final class RatingCompanion {
        public final nb.b_2<Rating> serializer() {
            return RatingSerializer.INSTANCE;
        }
    }

    public static final class RatingSerializer implements y_2 {
        public static final RatingSerializer INSTANCE = new RatingSerializer();
        public static final t_2 descriptor;

        static {
            // Element names are registered in the enum's declaration order, and the count 4 must
            // match the number of constants; reordering or inserting constants changes which
            // rating an already stored ordinal decodes to.
            t_2 enumDescriptor = new t_2("com.example.shachi.data.model.Rating", 4);
            enumDescriptor.l("General", false);
            enumDescriptor.l("Safe", false);
            enumDescriptor.l("Questionable", false);
            enumDescriptor.l("Explicit", false);
            descriptor = enumDescriptor;
        }

        public ob.e a() {
            return descriptor;
        }

        public void c(pb.d_2 encoder, Object value) {
            Rating rating = (Rating) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(rating, "value");
            encoder.L(descriptor, rating.ordinal());
        }

        public Object b(pb.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // A decoded index outside 0..3 makes the array lookup throw
            // ArrayIndexOutOfBoundsException.
            return Rating.values()[decoder.Q(descriptor)];
        }

        public void e() {
        }

        public nb.b_2<?>[] d() {
            // No child serializers, since the value is a single ordinal with no nested parts.
            return new nb.b_2[0];
        }
    }
}
