/*
 * Decodes sample JSON replies with the Json instances built from the Mivodex and Telbemex
 * configurators, and round-trips SearchHistory through the default Json. The Mivodex tests expect
 * a tag or post list given as a single object to read as a list of one, and the ambiguous flag to
 * accept numbers, booleans and quoted booleans. The Telbemex test expects snake_case keys and a
 * null createdAt to decode.
 */
package app.serializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.x0;
import app.api.MivodexJsonConfigurator;
import app.api.TelbemexJsonConfigurator;
import app.model.SearchHistory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import mivodex.response.ListingResponse;
import mivodex.response.MivodexPost;
import mivodex.response.MivodexTag;
import mivodex.response.MivodexTagResponse;
import org.junit.Test;
import telbemex.model.TelbemexComment;

public class ResponseDecodingTest {
    @Test
    public void searchHistoryRoundTripsThroughJson() {
        KSerializer<SearchHistory> serializer = SearchHistory.Companion.serializer();
        // The two records are built with three and with four arguments, so both a defaulted field
        // and an explicitly set one must survive encoding.
        for (SearchHistory history : Arrays.asList(new SearchHistory(3, "a b", 42L), new SearchHistory(9, 3, 43L, "c"))) {
            assertEquals(history, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, history)));
        }
    }

    /** Decodes a tag reply with the Json that MivodexApi reads Mivodex replies with; gives "name=ambiguous" per tag. */
    private static List<String> mivodexTags(String body) {
        Json json = a9.e.d(MivodexJsonConfigurator.INSTANCE).json;
        List<String> tags = new ArrayList<>();
        for (MivodexTag tag : json.decodeFromString(MivodexTagResponse.Companion.serializer(), body).tags.tag) {
            tags.add(tag.name + "=" + tag.ambiguous);
        }
        return tags;
    }

    @Test
    public void mivodexTagsDecodeFromOneObjectOrAnArray() {
        // A lone tag object, not an array, is expected to give one entry, with ambiguous given as
        // the number 1 reading as true.
        assertEquals(Arrays.asList("blue_sky=true"),
                mivodexTags("{\"tags\":{\"tag\":{\"id\":1,\"name\":\"blue_sky\",\"count\":120,\"type\":0,\"ambiguous\":1}}}"));
        // This covers four spellings of the flag: 0, the string "true", the literal true and the
        // string "false". The wrapper's extra type and count keys must not stop decoding.
        assertEquals(Arrays.asList("a=false", "b=true", "c=true", "d=false"),
                mivodexTags("{\"tags\":{\"type\":\"array\",\"count\":4,\"tag\":[{\"name\":\"a\",\"ambiguous\":0},"
                        + "{\"name\":\"b\",\"ambiguous\":\"true\"},{\"name\":\"c\",\"ambiguous\":true},"
                        + "{\"name\":\"d\",\"ambiguous\":\"false\"}]}}"));
    }

    @Test
    public void mivodexListingDecodesALonePost() {
        Json json = a9.e.d(MivodexJsonConfigurator.INSTANCE).json;
        // The post field holds one object rather than an array, yet it reads back as a list, hence
        // get(0).
        MivodexPost post = json.decodeFromString(ListingResponse.Companion.serializer(),
                "{\"posts\":{\"count\":1,\"post\":{\"id\":5,\"height\":600,\"tags\":\"a b\",\"rating\":\"q\","
                        + "\"score\":null,\"hasNotes\":true,\"createdAt\":\"2024-01-02T03:04:05+09:00\"}}}").posts.posts.get(0);
        // The reply gives score as null and leaves source out, and both are expected to read as
        // null.
        assertEquals(Arrays.asList(5, 600, "a b", "q", null, true, null),
                Arrays.asList(post.id, post.height, post.tags, post.rating, post.score, post.hasNotes, post.source));
        // ZonedDateTime.equals compares the offset too, so this also checks that +09:00 is kept
        // rather than turned into UTC.
        assertEquals(ZonedDateTime.parse("2024-01-02T03:04:05+09:00"), post.createdAt);
    }

    @Test
    public void telbemexCommentDecodesItsCreatedAt() {
        Json json = a9.e.d(TelbemexJsonConfigurator.INSTANCE).json;
        KSerializer<List<TelbemexComment>> comments = x0.h(TelbemexComment.Companion.serializer());
        List<TelbemexComment> decoded = json.decodeFromString(comments,
                "[{\"id\":10,\"post_id\":123,\"body\":\"nice\",\"creator_id\":7,\"created_at\":\"2024-01-02T03:04:05.000Z\"},"
                        + "{\"id\":11,\"createdAt\":null}]");
        assertEquals(ZonedDateTime.parse("2024-01-02T03:04:05Z"), decoded.get(0).createdAt);
        // The keys post_id and creator_id land in postId and creatorId.
        assertEquals(Arrays.asList(123, 7), Arrays.asList(decoded.get(0).postId, decoded.get(0).creatorId));
        // The second entry has only an id and a createdAt key spelled in camelCase with null, so
        // every other field must have a default; its createdAt is expected to be null.
        assertNull(decoded.get(1).createdAt);
    }
}
