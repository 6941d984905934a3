/*
 * Checks two mapping helpers on m_2 directly, without a server: rating text and lists of
 * PostSummary turned into posts.
 */
package androidx.activity

import app.model.Rating
import app.model.Server
import app.model.ServerType
import org.junit.Assert.assertEquals
import org.junit.Test
import summaries.PostSummary

/** The rules under m_2's mappers that PostRepository reads Browse's pages through (the pages themselves: BoardRepositoriesTest). */
class PostMappingTest {
    @Test
    fun ratingsReadInAnyCaseAndShortFormAndOtherwiseSafe() {
        val ratings = mapOf(
            "q" to Rating.Questionable, "Questionable" to Rating.Questionable, "E" to Rating.Explicit, "explicit" to Rating.Explicit,
            "s" to Rating.Safe, "g" to Rating.General, "GENERAL" to Rating.General, "" to Rating.Safe, "unrated" to Rating.Safe,
        )
        // Mapping every key and comparing whole maps reports all mismatches at once. Case is
        // expected not to matter, one-letter forms to count, and empty or unknown text such as
        // "unrated" to give Safe.
        assertEquals(ratings, ratings.mapValues { m_2.parseRating(it.key) })
    }

    @Test
    fun summariesWithoutAHeightAreDroppedAndMissingTagsAreEmpty() {
        val server = Server(4, ServerType.Danbooru, "board", "http://127.0.0.1/danbooru", null, null)
        val posts = m_2.mapImages(
            listOf(PostSummary(id = 1, height = 10, fileUrl = "f1", rating = "e"), PostSummary(id = 2, fileUrl = "f2", tags = "a")),
            server
        )
        // Only post 1 is expected, since summary 2 has no height. Its missing tags are expected as
        // "", and serverId and postUrl are expected to come from the server passed in.
        assertEquals(listOf(listOf(1, 4, "", Rating.Explicit, "f1", server.postUrl(1))),
            posts.map { listOf(it.postId, it.serverId, it.tags, it.rating, it.fileUrl, it.postUrl) })
    }
}
