/*
 * Holds one saved search as an immutable value for backups and converts it to and from any
 * kotlinx.serialization format through the nested serializer. The serializer's static block builds
 * a six-element descriptor whose indices 0 to 5 map to searchId, tags, title, serverId, order and
 * dateAdded. deserialize collects the fields and a bit mask of which ones arrived, then passes
 * both to the mask constructor, which rejects input that lacks any field other than id. serialize
 * writes the fields in index order and skips a zero id unless the format asks for default values.
 */
package app.backup;

import app.api.TextHelper;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import proto.FieldNumber;

import support.StringHash;

import util.IntHash;

@Serializable
public final class SavedSearchBackup {
    public static final SavedSearchBackupCompanion Companion = new SavedSearchBackupCompanion();
    /**
     * Serialized under the name "id". It is the only optional element, so it becomes 0 when absent
     * from input and may be left out of output when it is 0.
     */
    public final int searchId;
    public final String tags;
    public final String title;
    public final int serverId;
    public final int order;
    public final long dateAdded;

    // Deserialization constructor; seenMask holds one bit per decoded field.
    public SavedSearchBackup(int seenMask, int searchId, String tags, String title, int serverId, int order, long dateAdded) {
        // 62 is binary 111110, the bits for tags, title, serverId, order and dateAdded. Bit 0 (id)
        // is left out because id is optional. Example: input without dateAdded gives seenMask 31
        // (binary 011111), and 31 & 62 = 30, which is not 62, so the missing-field exception is
        // raised.
        if (62 != (seenMask & 0x3e)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 62, SavedSearchBackupSerializer.descriptor);
            throw null;
        }
        // A missing id falls back to 0, the same value serialize may omit, so a record written
        // without id reads back equal.
        if ((seenMask & 1) == 0) {
            this.searchId = 0;
        } else {
            this.searchId = searchId;
        }
        // tags and title get no null check here. The mask check above ensures both were decoded,
        // and decodeStringElement returns a non-null String.
        this.tags = tags;
        this.title = title;
        this.serverId = serverId;
        this.order = order;
        this.dateAdded = dateAdded;
    }

    public SavedSearchBackup(int searchId, String tags, String title, int serverId, int order, long dateAdded) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(title, "title");
        this.searchId = searchId;
        this.tags = tags;
        this.title = title;
        this.serverId = serverId;
        this.order = order;
        this.dateAdded = dateAdded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedSearchBackup)) {
            return false;
        }
        SavedSearchBackup savedSearchBackup = (SavedSearchBackup) obj;
        return this.searchId == savedSearchBackup.searchId && Intrinsics.areEqual(this.tags, savedSearchBackup.tags) && Intrinsics.areEqual(this.title, savedSearchBackup.title) && this.serverId == savedSearchBackup.serverId && this.order == savedSearchBackup.order && this.dateAdded == savedSearchBackup.dateAdded;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them. It starts from searchId's hash
        // times 31, passes each partial result with 31 to IntHash.combine or StringHash.combine,
        // and adds dateAdded's Long.hashCode last.
        return Long.hashCode(this.dateAdded) + IntHash.combine(this.order, IntHash.combine(this.serverId, StringHash.combine(this.title, StringHash.combine(this.tags, Integer.hashCode(this.searchId) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.searchId;
        String tags = this.tags;
        String title = this.title;
        int serverId = this.serverId;
        int order = this.order;
        long dateAdded = this.dateAdded;
        StringBuilder sb = new StringBuilder("SavedSearchBackup(id=");
        sb.append(id);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", title=");
        sb.append(title);
        sb.append(", serverId=");
        sb.append(serverId);
        sb.append(", order=");
        sb.append(order);
        sb.append(", dateAdded=");
        sb.append(dateAdded);
        sb.append(")");
        return sb.toString();
    }

    public static final class SavedSearchBackupCompanion {
        public final KSerializer<SavedSearchBackup> serializer() {
            return SavedSearchBackupSerializer.INSTANCE;
        }
    }

    public static final class SavedSearchBackupSerializer implements GeneratedSerializer<SavedSearchBackup> {
        public static final SavedSearchBackupSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself. The final 6 is the element count.
            SavedSearchBackupSerializer savedSearchBackupSerializer = new SavedSearchBackupSerializer();
            INSTANCE = savedSearchBackupSerializer;
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.zenrato.shachi.data.backup.SavedSearchBackup", savedSearchBackupSerializer, 6);
            // The true flag marks id as optional, which matches the constructor's default of 0 and
            // the required mask 62 that leaves out bit 0. addElement order fixes id at index 0 and
            // tags at index 1, and each pushAnnotation attaches to the element added just before
            // it.
            classDescriptor.addElement("id", true);
            classDescriptor.pushAnnotation(new FieldNumber.Impl(1));
            classDescriptor.addElement("tags", false);
            classDescriptor.pushAnnotation(new FieldNumber.Impl(2));
            // The remaining four elements are registered through TextHelper.configure with their
            // name, a false flag and the numbers 3 to 6, following the numbers 1 and 2 given to id
            // and tags.
            TextHelper.configure(classDescriptor, "title", false, 3);
            TextHelper.configure(classDescriptor, "serverId", false, 4);
            TextHelper.configure(classDescriptor, "order", false, 5);
            TextHelper.configure(classDescriptor, "dateAdded", false, 6);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SavedSearchBackup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(classDescriptor);
            // The result of decodeSequentially is not used. The loop below accepts elements in any
            // order until decodeElementIndex returns -1.
            reader.decodeSequentially();
            long dateAdded = 0;
            int searchId = 0;
            int seenMask = 0;
            int serverId = 0;
            int order = 0;
            boolean reading = true;
            String tags = null;
            String title = null;
            // Repeated indices are not rejected: a later value overwrites the earlier one and its
            // bit is set again.
            while (reading) {
                int index = reader.decodeElementIndex(classDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        searchId = reader.decodeIntElement(classDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        tags = reader.decodeStringElement(classDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        title = reader.decodeStringElement(classDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        serverId = reader.decodeIntElement(classDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        order = reader.decodeIntElement(classDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        dateAdded = reader.decodeLongElement(classDescriptor, 5);
                        seenMask |= 32;
                        break;
                    // Indices outside 0 to 5 throw UnknownFieldException, so a new descriptor
                    // element also needs a case here.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(classDescriptor);
            return new SavedSearchBackup(seenMask, searchId, tags, title, serverId, order, dateAdded);
        }

        @Override
        public void serialize(Encoder encoder, SavedSearchBackup savedSearchBackup) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(savedSearchBackup, "value");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(classDescriptor);
            SavedSearchBackupCompanion savedSearchBackupCompanion = SavedSearchBackup.Companion;
            Intrinsics.checkNotNullParameter(writer, "output");
            Intrinsics.checkNotNullParameter(classDescriptor, "serialDesc");
            // id is written only when it is non-zero or the format encodes defaults. Example:
            // searchId 0 under a format that skips defaults produces no id element, and
            // deserialize restores 0 from the clear bit.
            if (writer.shouldEncodeElementDefault(classDescriptor, 0) || savedSearchBackup.searchId != 0) {
                writer.encodeIntElement(classDescriptor, 0, savedSearchBackup.searchId);
            }
            writer.encodeStringElement(classDescriptor, 1, savedSearchBackup.tags);
            writer.encodeStringElement(classDescriptor, 2, savedSearchBackup.title);
            writer.encodeIntElement(classDescriptor, 3, savedSearchBackup.serverId);
            writer.encodeIntElement(classDescriptor, 4, savedSearchBackup.order);
            writer.encodeLongElement(classDescriptor, 5, savedSearchBackup.dateAdded);
            writer.endStructure(classDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }
}
