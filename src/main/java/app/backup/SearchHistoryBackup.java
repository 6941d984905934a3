/*
 * Holds one search-history entry as an immutable value and converts it to and from any
 * kotlinx.serialization format through the nested serializer. Descriptor indices 0 to 3 map to id,
 * serverId, tags and createdAt. deserialize gathers the fields with a bit mask and passes both to
 * the mask constructor, which requires all four. serialize writes all four unconditionally, so no
 * element is optional in either direction.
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
public final class SearchHistoryBackup {
    public static final SearchHistoryBackupCompanion Companion = new SearchHistoryBackupCompanion();
    public final int searchId;
    public final int serverId;
    public final String tags;
    public final long createdAt;

    // Deserialization constructor; seenMask holds one bit per decoded field.
    public SearchHistoryBackup(int seenMask, int searchId, int serverId, String tags, long createdAt) {
        // 15 is binary 1111, one bit per element, so every field is required. Example: input with
        // id, serverId and tags but no createdAt gives seenMask 7, and 7 & 15 = 7, which is not
        // 15, so MissingFieldException is thrown.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, SearchHistoryBackupSerializer.descriptor);
            throw null;
        }
        // No defaults apply. Once the mask passes, every argument was decoded, and tags came from
        // decodeStringElement, so it is non-null.
        this.searchId = searchId;
        this.serverId = serverId;
        this.tags = tags;
        this.createdAt = createdAt;
    }

    /**
     * Parameter order differs from the field order: createdAt comes before tags here, while the
     * mask constructor takes tags before createdAt. Because long and String differ, a swapped call
     * fails to compile rather than mixing the values up.
     */
    public SearchHistoryBackup(int searchId, int serverId, long createdAt, String tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.searchId = searchId;
        this.serverId = serverId;
        this.tags = tags;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistoryBackup)) {
            return false;
        }
        SearchHistoryBackup searchHistoryBackup = (SearchHistoryBackup) obj;
        // Compares all four fields, with tags going through Intrinsics.areEqual.
        return this.searchId == searchHistoryBackup.searchId && this.serverId == searchHistoryBackup.serverId && Intrinsics.areEqual(this.tags, searchHistoryBackup.tags) && this.createdAt == searchHistoryBackup.createdAt;
    }

    @Override
    public final int hashCode() {
        // Starts from searchId's hash times 31, folds in serverId through IntHash.combine and tags
        // through StringHash.combine with 31, then adds createdAt's Long.hashCode. Every field
        // that equals checks feeds in.
        return Long.hashCode(this.createdAt) + StringHash.combine(this.tags, IntHash.combine(this.serverId, Integer.hashCode(this.searchId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.searchId;
        int serverId = this.serverId;
        String tags = this.tags;
        long createdAt = this.createdAt;
        // Labels searchId as "id", matching its serial name.
        StringBuilder sb = new StringBuilder("SearchHistoryBackup(id=");
        sb.append(id);
        sb.append(", serverId=");
        sb.append(serverId);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }

    public static final class SearchHistoryBackupCompanion {
        public final KSerializer<SearchHistoryBackup> serializer() {
            return SearchHistoryBackupSerializer.INSTANCE;
        }
    }

    public static final class SearchHistoryBackupSerializer implements GeneratedSerializer<SearchHistoryBackup> {
        public static final SearchHistoryBackupSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SearchHistoryBackupSerializer searchHistoryBackupSerializer = new SearchHistoryBackupSerializer();
            INSTANCE = searchHistoryBackupSerializer;
            // INSTANCE is assigned first because the descriptor is constructed with the
            // serializer. The final 4 is the element count.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.zenrato.shachi.data.backup.SearchHistoryBackup", searchHistoryBackupSerializer, 4);
            // Both flags are false: unlike SavedSearchBackup, id is required here, which is why
            // the constructor mask includes bit 0. Each pushAnnotation attaches its FieldNumber to
            // the element added just before it.
            classDescriptor.addElement("id", false);
            classDescriptor.pushAnnotation(new FieldNumber.Impl(1));
            classDescriptor.addElement("serverId", false);
            classDescriptor.pushAnnotation(new FieldNumber.Impl(2));
            // tags and createdAt are registered through TextHelper.configure with a false flag and
            // the numbers 3 and 4.
            TextHelper.configure(classDescriptor, "tags", false, 3);
            TextHelper.configure(classDescriptor, "createdAt", false, 4);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SearchHistoryBackup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(classDescriptor);
            reader.decodeSequentially();
            long createdAt = 0;
            String tags = null;
            int seenMask = 0;
            int searchId = 0;
            int serverId = 0;
            boolean reading = true;
            // The nested branches map index 0 to searchId, 1 to serverId, 2 to tags and 3 to
            // createdAt. -1 ends the loop and any other index throws UnknownFieldException. A
            // repeated index overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = reader.decodeElementIndex(classDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            tags = reader.decodeStringElement(classDescriptor, 2);
                            seenMask |= 4;
                        } else if (index == 3) {
                            createdAt = reader.decodeLongElement(classDescriptor, 3);
                            seenMask |= 8;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        serverId = reader.decodeIntElement(classDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    searchId = reader.decodeIntElement(classDescriptor, 0);
                    seenMask |= 1;
                }
            }
            reader.endStructure(classDescriptor);
            // Locals that were never decoded are still 0 or null here, and the constructor's mask
            // check turns any such gap into a MissingFieldException.
            return new SearchHistoryBackup(seenMask, searchId, serverId, tags, createdAt);
        }

        @Override
        public void serialize(Encoder encoder, SearchHistoryBackup searchHistoryBackup) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchHistoryBackup, "value");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(classDescriptor);
            SearchHistoryBackupCompanion searchHistoryBackupCompanion = SearchHistoryBackup.Companion;
            Intrinsics.checkNotNullParameter(writer, "output");
            Intrinsics.checkNotNullParameter(classDescriptor, "serialDesc");
            // All four elements are written in index order with no default skipping, matching the
            // all-required mask on the reading side.
            writer.encodeIntElement(classDescriptor, 0, searchHistoryBackup.searchId);
            writer.encodeIntElement(classDescriptor, 1, searchHistoryBackup.serverId);
            writer.encodeStringElement(classDescriptor, 2, searchHistoryBackup.tags);
            writer.encodeLongElement(classDescriptor, 3, searchHistoryBackup.createdAt);
            writer.endStructure(classDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }
}
