/*
 * Holds one server's backup settings as an immutable value and converts it to and from any
 * kotlinx.serialization format through the nested serializer. Descriptor indices 0 to 7 map to
 * serverId, type, title, url, username, password, blacklistedTags and selected, and type is
 * handled by ServerType's own serializer. deserialize records a bit per decoded element. The mask
 * constructor requires the first six elements and fills in null for blacklistedTags and false for
 * selected when they are absent. serialize writes the first six unconditionally and skips the last
 * two at those same defaults unless the format asks for default values.
 */
package app.backup;

import androidx.fragment.app.x0;

import app.api.TextHelper;

import app.model.ServerType;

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

import proto.FieldNumber;

import support.StringHash;

@Serializable
public final class ServerBackup {
    public static final ServerBackupCompanion Companion = new ServerBackupCompanion();
    public final int serverId;
    public final ServerType type;
    public final String title;
    public final String url;
    /**
     * username and password may hold null, yet they are still required elements: input must carry
     * them, even if only as null.
     */
    public final String username;
    public final String password;
    /**
     * blacklistedTags and selected are the only optional elements. When they are absent from
     * input, they become null and false.
     */
    public final String blacklistedTags;
    public final boolean selected;

    // Deserialization constructor; seenMask holds one bit per decoded field.
    public ServerBackup(int seenMask, int serverId, ServerType type, String title, String url, String username, String password, String blacklistedTags, boolean selected) {
        // 63 is binary 00111111, the bits for elements 0 to 5; bits 0x40 and 0x80 are not
        // required. Example: input with only the six required elements gives seenMask 63 and
        // passes, leaving blacklistedTags null and selected false. Input without url gives 55, and
        // 55 & 63 = 55, so MissingFieldException is thrown.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, ServerBackupSerializer.descriptor);
            throw null;
        }
        this.serverId = serverId;
        this.type = type;
        this.title = title;
        this.url = url;
        this.username = username;
        this.password = password;
        // Bit 6 is set only when blacklistedTags was decoded. A decoded null and an absent element
        // both end up as null.
        if ((seenMask & 0x40) == 0) {
            this.blacklistedTags = null;
        } else {
            this.blacklistedTags = blacklistedTags;
        }
        // Bit 7 belongs to selected. When it is absent, selected is false, the same value
        // serialize skips.
        if ((seenMask & 0x80) == 0) {
            this.selected = false;
        } else {
            this.selected = selected;
        }
    }

    /**
     * Only type, title and url are null-checked, so username, password and blacklistedTags may be
     * passed as null.
     */
    public ServerBackup(int serverId, ServerType serverType, String title, String url, String username, String password, String blacklistedTags, boolean selected) {
        Intrinsics.checkNotNullParameter(serverType, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.serverId = serverId;
        this.type = serverType;
        this.title = title;
        this.url = url;
        this.username = username;
        this.password = password;
        this.blacklistedTags = blacklistedTags;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerBackup)) {
            return false;
        }
        ServerBackup serverBackup = (ServerBackup) obj;
        // type is compared by reference (==), while string fields go through the null-tolerant
        // Intrinsics.areEqual. username, password and blacklistedTags may be null.
        return this.serverId == serverBackup.serverId && this.type == serverBackup.type && Intrinsics.areEqual(this.title, serverBackup.title) && Intrinsics.areEqual(this.url, serverBackup.url) && Intrinsics.areEqual(this.username, serverBackup.username) && Intrinsics.areEqual(this.password, serverBackup.password) && Intrinsics.areEqual(this.blacklistedTags, serverBackup.blacklistedTags) && this.selected == serverBackup.selected;
    }

    @Override
    public final int hashCode() {
        // Chains serverId, type, title and url first. type.hashCode() is called directly, so a
        // null type would fail here; the public constructor's check prevents that.
        int urlHash = StringHash.combine(this.url, StringHash.combine(this.title, (this.type.hashCode() + (Integer.hashCode(this.serverId) * 31)) * 31, 31), 31);
        String user = this.username;
        int blacklistHash = 0;
        // Each nullable string adds 0 when null, and each step multiplies by 31 with int overflow
        // wrapping. Example: with username, password and blacklistedTags null and selected false,
        // the result is urlHash times 29791 (31 cubed).
        int hashCode = (urlHash + (user == null ? 0 : user.hashCode())) * 31;
        String pass = this.password;
        int hashCode2 = (hashCode + (pass == null ? 0 : pass.hashCode())) * 31;
        String blacklist = this.blacklistedTags;
        if (blacklist != null) {
            blacklistHash = blacklist.hashCode();
        }
        int result = (hashCode2 + blacklistHash) * 31;
        boolean isSelected = this.selected;
        if (isSelected) {
            isSelected = true;
        }
        // selected contributes 1 when true and 0 when false.
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        int serverId = this.serverId;
        ServerType serverType = this.type;
        String title = this.title;
        String url = this.url;
        String username = this.username;
        String password = this.password;
        String blacklistedTags = this.blacklistedTags;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder("ServerBackup(serverId=");
        sb.append(serverId);
        sb.append(", type=");
        sb.append(serverType);
        sb.append(", title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(", username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", blacklistedTags=");
        sb.append(blacklistedTags);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    public static final class ServerBackupCompanion {
        public final KSerializer<ServerBackup> serializer() {
            return ServerBackupSerializer.INSTANCE;
        }
    }

    public static final class ServerBackupSerializer implements GeneratedSerializer<ServerBackup> {
        public static final ServerBackupSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ServerBackupSerializer serverBackupSerializer = new ServerBackupSerializer();
            INSTANCE = serverBackupSerializer;
            // INSTANCE is assigned before the descriptor because the descriptor is built with it.
            // The final 8 is the element count.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.zenrato.shachi.data.backup.ServerBackup", serverBackupSerializer, 8);
            // addElement order places serverId at index 0 and type at index 1, and each
            // pushAnnotation attaches its FieldNumber to the element just added.
            classDescriptor.addElement("serverId", false);
            classDescriptor.pushAnnotation(new FieldNumber.Impl(1));
            classDescriptor.addElement("type", false);
            classDescriptor.pushAnnotation(new FieldNumber.Impl(2));
            TextHelper.configure(classDescriptor, "title", false, 3);
            TextHelper.configure(classDescriptor, "url", false, 4);
            TextHelper.configure(classDescriptor, "username", false, 5);
            TextHelper.configure(classDescriptor, "password", false, 6);
            // Only blacklistedTags and selected pass true as the flag, and they are the two
            // elements the mask constructor treats as optional.
            TextHelper.configure(classDescriptor, "blacklistedTags", true, 7);
            TextHelper.configure(classDescriptor, "selected", true, 8);
            descriptor = classDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ServerBackup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(classDescriptor);
            // The result of decodeSequentially is not used. The loop reads elements in any order
            // until decodeElementIndex returns -1.
            reader.decodeSequentially();
            int serverId = 0;
            int seenMask = 0;
            ServerType serverType = null;
            String title = null;
            String url = null;
            String username = null;
            String password = null;
            String blacklistedTags = null;
            boolean selected = false;
            boolean reading = true;
            while (reading) {
                int index = reader.decodeElementIndex(classDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        serverId = reader.decodeIntElement(classDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // type is decoded through ServerType's serializer rather than a primitive
                        // call. serverType is passed as the previous value, and it is null unless
                        // the element already appeared.
                        serverType = (ServerType) reader.decodeSerializableElement(classDescriptor, 1, ServerType.ServerTypeSerializer.INSTANCE, serverType);
                        seenMask |= 2;
                        break;
                    case 2:
                        title = reader.decodeStringElement(classDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        url = reader.decodeStringElement(classDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // username, password and blacklistedTags use the nullable decode path, so
                        // an explicit null in input is accepted and still sets the element's bit.
                        username = reader.decodeNullableSerializableElement(classDescriptor, 4, StringSerializer.INSTANCE, username);
                        seenMask |= 16;
                        break;
                    case 5:
                        password = reader.decodeNullableSerializableElement(classDescriptor, 5, StringSerializer.INSTANCE, password);
                        seenMask |= 32;
                        break;
                    case 6:
                        blacklistedTags = reader.decodeNullableSerializableElement(classDescriptor, 6, StringSerializer.INSTANCE, blacklistedTags);
                        seenMask |= 64;
                        break;
                    case 7:
                        selected = reader.decodeBooleanElement(classDescriptor, 7);
                        seenMask |= 128;
                        break;
                    // Indices beyond 7 throw UnknownFieldException. A new element needs a case
                    // here, a bit in the mask checks and an entry in childSerializers.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(classDescriptor);
            // Locals still at null or false reach the constructor. It rejects them if their bit is
            // among the required 63, and for bits 6 and 7 it keeps null and false.
            return new ServerBackup(seenMask, serverId, serverType, title, url, username, password, blacklistedTags, selected);
        }

        @Override
        public void serialize(Encoder encoder, ServerBackup serverBackup) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serverBackup, "value");
            PluginGeneratedSerialDescriptor classDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(classDescriptor);
            ServerBackupCompanion serverBackupCompanion = ServerBackup.Companion;
            Intrinsics.checkNotNullParameter(writer, "output");
            Intrinsics.checkNotNullParameter(classDescriptor, "serialDesc");
            writer.encodeIntElement(classDescriptor, 0, serverBackup.serverId);
            // type is written with the same ServerType serializer that deserialize reads it with.
            writer.encodeSerializableElement(classDescriptor, 1, ServerType.ServerTypeSerializer.INSTANCE, serverBackup.type);
            writer.encodeStringElement(classDescriptor, 2, serverBackup.title);
            writer.encodeStringElement(classDescriptor, 3, serverBackup.url);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // username and password are written even when null, because the mask constructor
            // requires them on input.
            writer.encodeNullableSerializableElement(classDescriptor, 4, stringSerializer, serverBackup.username);
            writer.encodeNullableSerializableElement(classDescriptor, 5, stringSerializer, serverBackup.password);
            // blacklistedTags is skipped when null, and selected when false, unless the format
            // encodes defaults. Example: a server with no blacklist that is not selected writes
            // six elements, and deserialize rebuilds null and false from the clear bits.
            if (writer.shouldEncodeElementDefault(classDescriptor, 6) || serverBackup.blacklistedTags != null) {
                writer.encodeNullableSerializableElement(classDescriptor, 6, stringSerializer, serverBackup.blacklistedTags);
            }
            if (writer.shouldEncodeElementDefault(classDescriptor, 7) || serverBackup.selected) {
                writer.encodeBooleanElement(classDescriptor, 7, serverBackup.selected);
            }
            writer.endStructure(classDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entry order must match element indices 0 to 7. The three wrapped string serializers
            // sit at the nullable username, password and blacklistedTags slots.
            return new KSerializer[]{IntSerializer.INSTANCE, ServerType.ServerTypeSerializer.INSTANCE, stringSerializer, stringSerializer, x0.O(stringSerializer), x0.O(stringSerializer), x0.O(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }
}
