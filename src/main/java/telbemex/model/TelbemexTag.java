/*
 * Holds one tag record in final fields: an id, a name, a count, a numeric type and an ambiguous
 * flag. It also converts that record to and from a kotlinx.serialization format, using the same
 * pattern as the comment model. TelbemexTagSerializer.deserialize reads elements in input order,
 * sets one bit in a mask per element read, and passes the values plus the mask to the six-argument
 * constructor, which fills in defaults for missing elements. serialize writes elements 0–4 in
 * index order and leaves out default values unless the format requests them. The static descriptor
 * fixes those indices and attaches no alternative names.
 */
package telbemex.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import numbers.IntHash;

import strings.StringHash;

@Serializable
public final class TelbemexTag {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String name;
    public final int count;
    public final int type;
    /**
     * Defaults to false. serialize writes it only when it is true or when the format requests
     * defaults.
     */
    public final boolean ambiguous;

    /**
     * All-default tag: zeros, an empty name and false, the same result the decoder produces when
     * no known element is present.
     */
    public TelbemexTag() {
        this.id = 0;
        this.name = "";
        this.count = 0;
        this.type = 0;
        this.ambiguous = false;
    }

    // seen has one bit per field that was present in the decoded input; absent fields get their defaults.
    public TelbemexTag(int seen, int id, String name, int count, int type, boolean ambiguous) {
        // No field is required, so this check never fires.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, TelbemexTagSerializer.descriptor);
            throw null;
        }
        // Bits map to descriptor indices: 1 is id, 2 is name, 4 is count, 8 is type and 16 is
        // ambiguous. Input holding only name and count gives seen = 2|4 = 6, so id and type become
        // 0 and ambiguous becomes false.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen & 8) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seen & 16) == 0) {
            this.ambiguous = false;
        } else {
            this.ambiguous = ambiguous;
        }
    }

    /**
     * Compares all five fields and returns at the first difference. name goes through
     * Intrinsics.areEqual, so two null names compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelbemexTag)) {
            return false;
        }
        TelbemexTag telbemexTag = (TelbemexTag) obj;
        if (this.id != telbemexTag.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, telbemexTag.name)) {
            return false;
        }
        if (this.count != telbemexTag.count) {
            return false;
        }
        if (this.type != telbemexTag.type) {
            return false;
        }
        return this.ambiguous == telbemexTag.ambiguous;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, count and type through nested hash helpers, each given 31, starting from
        // id's hash times 31. It then adds 1 for an ambiguous tag and 0 otherwise, so two tags
        // that differ only in the flag hash exactly one apart.
        int hash = IntHash.hash(this.type, IntHash.hash(this.count, StringHash.hash(this.name, Integer.hashCode(this.id) * 31, 31), 31), 31);
        int ambiguousHash = this.ambiguous ? 1 : 0;
        return hash + ambiguousHash;
    }

    @Override
    public final String toString() {
        return "TelbemexTag(id=" + this.id + ", name=" + this.name + ", count=" + this.count + ", type=" + this.type + ", ambiguous=" + this.ambiguous + ")";
    }

    public static final class Companion {
        public final KSerializer<TelbemexTag> serializer() {
            return TelbemexTagSerializer.INSTANCE;
        }
    }

    public static final class TelbemexTagSerializer implements GeneratedSerializer {
        public static final TelbemexTagSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TelbemexTagSerializer telbemexTagSerializer = new TelbemexTagSerializer();
            INSTANCE = telbemexTagSerializer;
            // Five optional elements, indexed 0–4 in addElement order. Unlike the comment
            // descriptor, no pushAnnotation adds alternative names, so only these element names
            // identify the fields.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.booru.data.model.response.telbemex.TelbemexTag", telbemexTagSerializer, 5);
            serialDesc.addElement("id", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("count", true);
            serialDesc.addElement("type", true);
            serialDesc.addElement("ambiguous", true);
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
            // The locals start at the same defaults the constructor uses. name stays null until it
            // is read, but it reaches the field only when bit 2 is set.
            boolean reading = true;
            int id = 0;
            int seen = 0;
            int count = 0;
            String name = null;
            int type = 0;
            input.decodeSequentially();
            boolean ambiguous = false;
            while (reading) {
                // An if-chain does the work of a switch here: -1 ends the loop, 0–3 decode their
                // element, and in the final branch any index other than 4 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    count = input.decodeIntElement(serialDesc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    type = input.decodeIntElement(serialDesc, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    ambiguous = input.decodeBooleanElement(serialDesc, 4);
                    seen |= 16;
                }
            }
            // The structure opened by beginStructure is closed only after the loop sees -1, and
            // only then is the value built.
            input.endStructure(serialDesc);
            return new TelbemexTag(seen, id, name, count, type, ambiguous);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TelbemexTag value = (TelbemexTag) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != 0) {
                output.encodeIntElement(serialDesc, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.name, "")) {
                output.encodeStringElement(serialDesc, 1, value.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.count != 0) {
                output.encodeIntElement(serialDesc, 2, value.count);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.type != 0) {
                output.encodeIntElement(serialDesc, 3, value.type);
            }
            // The default for a boolean is false, so only true is written unless the format
            // requests defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.ambiguous) {
                output.encodeBooleanElement(serialDesc, 4, value.ambiguous);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries are in descriptor order 0–4: int, string, int, int, boolean.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
        }

        /**
         * The type has no type parameters, so the array is empty.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }
}
