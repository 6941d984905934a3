/*
 * Holds one comment record as a value in final fields: a numeric id, a post id, a text body, a
 * creator name and id, and a creation time. It also converts that record to and from a
 * kotlinx.serialization format. Decoding goes through TelbemexCommentSerializer.deserialize, which
 * reads elements in whatever order the decoder yields them and records in a bit mask which ones
 * appeared. It then passes the values and the mask to the seven-argument constructor, which fills
 * in defaults for absent elements. Encoding walks the same six element indices in order and leaves
 * out default values. The descriptor built once in the static block fixes indices 0–5, which
 * deserialize, serialize and childSerializers must all agree on.
 */
package telbemex.model;

import androidx.fragment.app.x0;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import json.JsonNames;

import numbers.IntHash;

import serializers.ZonedDateTimeSerializer;

import strings.StringHash;

@Serializable
public final class TelbemexComment {
    public static final Companion Companion = new Companion();
    public final int id;
    public final int postId;
    public final String body;
    public final String creator;
    public final int creatorId;
    /**
     * Null by default, unlike the other fields, which default to 0 or "", so equals and hashCode
     * guard it for null.
     */
    public final ZonedDateTime createdAt;

    /**
     * Builds the all-default value: zeros, empty strings and a null timestamp, the same result the
     * decoder produces for an object with no known elements.
     */
    public TelbemexComment() {
        this.id = 0;
        this.postId = 0;
        this.body = "";
        this.creator = "";
        this.creatorId = 0;
        this.createdAt = null;
    }

    // seen has one bit per field that was present in the decoded input; absent fields get their defaults.
    public TelbemexComment(int seen, int id, int postId, String body, String creator, int creatorId, ZonedDateTime createdAt) {
        // No field is required, so this check never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, TelbemexCommentSerializer.descriptor);
            throw null;
        }
        // Each bit matches a descriptor index: 1 is id (index 0), 2 is postId, 4 is body, 8 is
        // creator, 16 is creatorId and 32 is createdAt. For input holding only id and body, seen
        // is 1|4 = 5, so postId and creatorId become 0, creator becomes "" and createdAt becomes
        // null.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.postId = 0;
        } else {
            this.postId = postId;
        }
        if ((seen & 4) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((seen & 8) == 0) {
            this.creator = "";
        } else {
            this.creator = creator;
        }
        if ((seen & 16) == 0) {
            this.creatorId = 0;
        } else {
            this.creatorId = creatorId;
        }
        if ((seen & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Compares all six fields in declaration order and returns at the first difference.
     * Intrinsics.areEqual compares the strings and the timestamp null-safely, so two comments
     * whose createdAt is null can still be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelbemexComment)) {
            return false;
        }
        TelbemexComment telbemexComment = (TelbemexComment) obj;
        if (this.id != telbemexComment.id) {
            return false;
        }
        if (this.postId != telbemexComment.postId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, telbemexComment.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creator, telbemexComment.creator)) {
            return false;
        }
        if (this.creatorId != telbemexComment.creatorId) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAt, telbemexComment.createdAt);
    }

    @Override
    public final int hashCode() {
        // Folds id, postId, body, creator and creatorId, in that order, through nested IntHash and
        // StringHash calls, each given 31, starting from id's hash times 31. The timestamp's hash
        // is added last, counting 0 when it is null, so the hash draws on the same six fields that
        // equals compares.
        int hash = IntHash.hash(this.creatorId, StringHash.hash(this.creator, StringHash.hash(this.body, IntHash.hash(this.postId, Integer.hashCode(this.id) * 31, 31), 31), 31), 31);
        ZonedDateTime zonedDateTime = this.createdAt;
        return hash + (zonedDateTime == null ? 0 : zonedDateTime.hashCode());
    }

    @Override
    public final String toString() {
        return "TelbemexComment(id=" + this.id + ", postId=" + this.postId + ", body=" + this.body + ", creator=" + this.creator + ", creatorId=" + this.creatorId + ", createdAt=" + this.createdAt + ")";
    }

    public static final class Companion {
        /**
         * Gives callers the serializer for this type, always the single INSTANCE.
         */
        public final KSerializer<TelbemexComment> serializer() {
            return TelbemexCommentSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; class initialization runs the static block, so INSTANCE and descriptor
     * are set before any method here can run.
     */
    public static final class TelbemexCommentSerializer implements GeneratedSerializer {
        public static final TelbemexCommentSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TelbemexCommentSerializer telbemexCommentSerializer = new TelbemexCommentSerializer();
            INSTANCE = telbemexCommentSerializer;
            // The true passed to each addElement marks that element optional. Each pushAnnotation
            // attaches to the element added just before it, giving postId, creatorId and createdAt
            // the alternative names post_id, creator_id and created_at. The order of the
            // addElement calls sets indices 0–5, so reordering them means changing deserialize,
            // serialize and childSerializers to match.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.booru.data.model.response.telbemex.TelbemexComment", telbemexCommentSerializer, 6);
            serialDesc.addElement("id", true);
            serialDesc.addElement("postId", true);
            serialDesc.pushAnnotation(new JsonNames.Impl(new String[]{"post_id"}));
            serialDesc.addElement("body", true);
            serialDesc.addElement("creator", true);
            serialDesc.addElement("creatorId", true);
            serialDesc.pushAnnotation(new JsonNames.Impl(new String[]{"creator_id"}));
            serialDesc.addElement("createdAt", true);
            serialDesc.pushAnnotation(new JsonNames.Impl(new String[]{"created_at"}));
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // createdAt is held as Object and passed back to decodeNullableSerializableElement as
            // the previous value. body and creator start null but reach the fields only when their
            // bit in seen is set.
            Object createdAt = null;
            String body = null;
            String creator = null;
            boolean reading = true;
            int id = 0;
            int postId = 0;
            int creatorId = 0;
            int seen = 0;
            input.decodeSequentially();
            while (reading) {
                // decodeElementIndex returns the next element's descriptor index in input order,
                // or -1 (DECODE_DONE) once the object ends. Any index outside 0–5 reaches the
                // default case and throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        postId = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        body = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        creator = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        creatorId = input.decodeIntElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt = input.decodeNullableSerializableElement(serialDesc, 5, ZonedDateTimeSerializer.INSTANCE, createdAt);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure and must come after the
            // loop, before the value is built.
            input.endStructure(serialDesc);
            return new TelbemexComment(seen, id, postId, body, creator, creatorId, (ZonedDateTime) createdAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TelbemexComment value = (TelbemexComment) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != 0) {
                output.encodeIntElement(serialDesc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.postId != 0) {
                output.encodeIntElement(serialDesc, 1, value.postId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.body, "")) {
                output.encodeStringElement(serialDesc, 2, value.body);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.creator, "")) {
                output.encodeStringElement(serialDesc, 3, value.creator);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.creatorId != 0) {
                output.encodeIntElement(serialDesc, 4, value.creatorId);
            }
            // A null createdAt is written only when the format asks for defaults, and in that case
            // encodeNullableSerializableElement writes it as null.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.createdAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, ZonedDateTimeSerializer.INSTANCE, value.createdAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries are in descriptor order: int, int, string, string, int, and then the
            // timestamp serializer at index 5.
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, x0.O(ZonedDateTimeSerializer.INSTANCE)};
        }

        /**
         * The type has no type parameters, so the array is empty.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }
}
