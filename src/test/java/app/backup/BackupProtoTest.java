/*
 * Round-trips backup records through kotlinx protobuf and checks that decoding refuses a server
 * record that lacks required fields. Each record is encoded and decoded with the same serializer
 * and compared with equals, so any field that the proto form drops or alters fails the test.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import app.model.ServerType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.protobuf.ProtoBuf;
import org.junit.Test;

public class BackupProtoTest {
    private static <T> T roundTrip(KSerializer<T> serializer, T value) {
        // ProtoBuf.Default is used on both sides, so the test checks the serializers against
        // themselves, not against bytes written earlier.
        return ProtoBuf.Default.decodeFromByteArray(serializer, ProtoBuf.Default.encodeToByteArray(serializer, value));
    }

    @Test
    public void recordsRoundTrip() {
        // The second server has id 0 and a null login, password and blacklist, so it checks that
        // absent optional fields decode back as null and that false survives.
        for (ServerBackup server : Arrays.asList(
                new ServerBackup(4, ServerType.Telbemex, "Board", "http://localhost:8080/", "user", "secret", "a b,c", true),
                new ServerBackup(0, ServerType.Danbooru, "Other", "http://localhost/", null, null, null, false))) {
            assertEquals(server, roundTrip(ServerBackup.Companion.serializer(), server));
        }
        SavedSearchBackup saved = new SavedSearchBackup(7, "blue_sky", "Sky", 4, 2, 1_700_000_000_000L);
        assertEquals(saved, roundTrip(SavedSearchBackup.Companion.serializer(), saved));
        SearchHistoryBackup history = new SearchHistoryBackup(0, 4, 1_700_000_000_001L, "a b");
        assertEquals(history, roundTrip(SearchHistoryBackup.Companion.serializer(), history));
    }

    @Test
    public void recordWithoutRequiredFieldIsRefused() {
        // A server record holding its id (field 1) only: type, title, url, username and password are required, but
        // a missing username or password reads as null.
        MissingFieldException e = assertThrows(MissingFieldException.class, () ->
                ProtoBuf.Default.decodeFromByteArray(ServerBackup.Companion.serializer(), new byte[]{0x08, 0x04}));
        // Only these three names are listed, so username and password carry defaults and a record
        // without them still decodes.
        assertEquals(Arrays.asList("type", "title", "url"), e.getMissingFields());
    }
}
