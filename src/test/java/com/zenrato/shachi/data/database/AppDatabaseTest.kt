/*
 * Exercises the DAOs that AppDatabase.getInstance returns on Robolectric's SQLite: cascading
 * deletes, the ServerView rows, paging sources, Flow queries that re-emit after writes, and a
 * unique URL. Some DAO methods take a Continuation as their last argument, and call turns them
 * into suspend calls. observe starts collecting a Flow before the writes, so that until can wait
 * for the emission each write causes. Every test runs under a 20-second timeout, and close clears
 * the shared instance after each test.
 */
package com.zenrato.shachi.data.database

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import app.model.BlacklistedTag
import app.model.BlacklistedTagRef
import app.model.BlacklistedTagWithRefs
import app.model.Post
import app.model.Rating
import app.model.SavedSearch
import app.model.SearchHistory
import app.model.SearchHistoryServer
import app.model.SelectedServer
import app.model.Server
import app.model.ServerType
import app.model.ServerView
import app.model.Tag
import app.model.TagType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAOs as AppDatabase hands them out, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * It is lazy, so a test can prepare the database file before the first getInstance, as
     * anExistingFileIsCheckedAgainstTheSchema does.
     */
    private val db by lazy { AppDatabase.getInstance(RuntimeEnvironment.getApplication()) }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun serverIsInsertedUpdatedSelectedAndDeletedWithItsRows() = test {
        val servers = db.serverDao()
        val id = servers.insert(server(0, "https://a.test")).toInt()
        val edited = Server(id, ServerType.Mivodex, "B", "https://b.test", "u", "p")
        servers.update(edited)
        servers.select(SelectedServer(id))
        // The tag links to the server through BlacklistedTagRef, and the view row is then expected
        // to carry "x y" and true once select has run.
        val tag = db.blacklistedTagDao().insert(BlacklistedTag("x y", 0)).toInt()
        db.blacklistedTagDao().insertAll(listOf(BlacklistedTagRef(id, tag)))
        call<Unit> { db.tagDao().insertTags(listOf(Tag("cat", TagType.General, id)), it) }
        call<Unit> { db.searchHistoryDao().insert(SearchHistory(id, "cat", 1L), it) }
        val row = ServerView(id, ServerType.Mivodex, "B", "https://b.test", "u", "p", "x y", true)
        assertEquals(row, servers.getSelected())
        assertEquals(listOf(row), servers.observeAll().first())

        // Deleting the server is expected to remove its selection, tag and search history rows
        // too, so each later lookup is null or empty.
        servers.delete(edited)
        assertNull(servers.getSelected())
        assertEquals(emptyList<ServerView>(), servers.observeAll().first())
        assertNull(call<Tag?> { db.tagDao().findTag("cat", it) })
        assertEquals(emptyList<SearchHistory>(), call { db.searchHistoryDao().getAll(it) })
    }

    @Test
    fun favoriteIsStoredWithItsTagsListedAndRemoved() = test {
        val favorites = db.favoriteDao()
        val id = serverId()
        val post = Post(
            10, 20, 5, "https://a.test/f.png", null, null, 4, null, "https://a.test/p.png", null, 3, Rating.Questionable,
            "cat dog", 7, id, 1, "md5", 9, true, "2024-01-01", "active", "src", false, true, "https://a.test/7", 1000L,
        )
        favorites.insert(post)
        assertEquals(1, favorites.countItems(id, 7))
        assertEquals(listOf(post), favorites.getStore().page())
        // findByKey("dog") is expected to find the post whose tags are "cat dog", and to stop
        // finding it once the favorite is deleted.
        assertEquals(listOf(post), favorites.findByKey("dog").page())

        favorites.delete(post)
        assertEquals(0, favorites.countItems(id, 7))
        assertEquals(emptyList<Post>(), favorites.getStore().page())
        assertEquals(emptyList<Post>(), favorites.findByKey("dog").page())
    }

    @Test
    fun savedSearchIsInsertedSavedObservedAndDeleted() = test {
        val dao = db.savedSearchDao()
        val id = serverId()
        // The saved search's joined server must equal the ServerView row, whether or not a server
        // is selected.
        val server = db.serverDao().getSelected() ?: db.serverDao().observeAll().first().single()
        observe(dao.observeAll()) { updates ->
            updates.until { it.isEmpty() }
            call<Unit> { dao.insert(SavedSearch(0, "a b", "Mine", id, 0, 5L), it) }
            val mine = updates.until { it.size == 1 }.single()
            assertEquals(SavedSearch(mine.savedSearch.savedSearchId, "a b", "Mine", id, 0, 5L), mine.savedSearch)
            assertEquals(server, mine.server)

            val before = System.currentTimeMillis()
            call<Unit> { dao.save("Other", "c", id, it) }
            val other = updates.until { it.size == 2 }[1].savedSearch
            assertEquals(listOf("c", "Other", id, 1), listOf(other.tags, other.title, other.serverId, other.order))
            // before is rounded down to the whole second, for example 1700000000123 to
            // 1700000000000, so a dateAdded stored at second precision still passes.
            assertTrue(other.dateAdded >= before / 1000 * 1000)

            call<Unit> { dao.delete(mine.savedSearch, it) }
            assertEquals("Other", updates.until { it.size == 1 }.single().savedSearch.title)
        }
        // This runs after the channel is cancelled, and only the remaining "Other" search is
        // expected back.
        assertEquals(listOf("Other"), call<List<SavedSearch>> { dao.removeServiceSearches(it) }.map { it.title })
    }

    @Test
    fun searchHistoryKeepsOneRowPerTagsAndServer() = test {
        val dao = db.searchHistoryDao()
        val id = serverId()
        // Inserting "cat" twice on one server leaves one row holding the later time 2, and getAll
        // lists newest first, so dog (3) precedes cat (2).
        call<Unit> { dao.insert(SearchHistory(id, "cat", 1L), it) }
        call<Unit> { dao.insert(SearchHistory(id, "cat", 2L), it) }
        call<Unit> { dao.insert(SearchHistory(id, "dog", 3L), it) }
        val rows = call<List<SearchHistory>> { dao.getAll(it) }
        assertEquals(listOf("dog" to 3L, "cat" to 2L), rows.map { it.tags to it.createdAt })
        val server = db.serverDao().observeAll().first().single()
        assertEquals(rows.map { SearchHistoryServer(it, server) }, dao.observeAll().page())

        call<Unit> { dao.delete(rows[1], it) }
        assertEquals(listOf(rows[0]), call<List<SearchHistory>> { dao.getAll(it) })
    }

    @Test
    fun blacklistedTagIsStoredWithItsServersObservedAndDeleted() = test {
        val dao = db.blacklistedTagDao()
        val a = serverId("https://a.test")
        val b = serverId("https://b.test")
        observe(dao.observeAll()) { updates ->
            updates.until { it.isEmpty() }
            val id = dao.insert(BlacklistedTag("x", 0)).toInt()
            // insertAll returns one row id for each inserted ref, two here.
            assertEquals(2, dao.insertAll(listOf(BlacklistedTagRef(a, id), BlacklistedTagRef(b, id))).size)
            val tag = BlacklistedTag("x", id)
            val expected = BlacklistedTagWithRefs(tag, listOf(server(a, "https://a.test"), server(b, "https://b.test")))
            // This skips the emissions in between until both servers are attached to the one tag.
            assertEquals(expected, updates.until { it.singleOrNull()?.servers?.size == 2 }.single())
            assertEquals(tag, dao.findByTags("x"))

            dao.delete(tag)
            updates.until { it.isEmpty() }
        }
        assertNull(dao.findByTags("x"))
        // Each server's blacklistedTags reads null once the tag is deleted, so its refs went with
        // it.
        assertEquals(listOf(null, null), db.serverDao().observeAll().first().map { it.blacklistedTags })
    }

    @Test
    fun tagsAreFoundByNameAndByLikeOnTheirServerAndDeleted() = test {
        val dao = db.tagDao()
        val id = serverId()
        val other = serverId("https://b.test")
        val tags = listOf(Tag("cat", TagType.General, id), Tag("catgirl", TagType.Character, id), Tag("dog", TagType.Artist, id))
        call<Unit> { dao.insertTags(tags + Tag("catgirl", TagType.General, other), it) }
        // A second "cat" on the same server does not replace the first: findTag still returns the
        // General one.
        call<Unit> { dao.insertTag(Tag("cat", TagType.Artist, id), it) }
        assertEquals(tags[0], call<Tag?> { dao.findTag("cat", it) })
        assertEquals(tags.take(2), call<List<Tag>> { dao.getTagsByServer(id, "cat%", it) }.sortedBy { it.name })

        // deleteTagsByIds returns the tags it removed. The unknown name dog2 matches nothing, and
        // the other server's catgirl stays.
        assertEquals(listOf(tags[1]), call<List<Tag>> { dao.deleteTagsByIds(id, listOf("catgirl", "dog2"), it) })
        assertEquals(listOf(tags[0]), call<List<Tag>> { dao.getTagsByServer(id, "cat%", it) })
        assertEquals(1, call<List<Tag>> { dao.getTagsByServer(other, "cat%", it) }.size)
    }

    @Test
    fun aSecondServerWithTheSameUrlFails() = test {
        serverId("https://a.test")
        // assertThrows takes a plain block, so the suspend insert runs in its own runBlocking.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { serverId("https://a.test") } }
    }

    @Test
    fun anExistingFileIsCheckedAgainstTheSchema() = test {
        // A file that is not empty is validated against every table, the FTS table and the view when Room creates
        // the schema in it.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("shachi.db")
        file.parentFile!!.mkdirs()
        // The file gets an unrelated table before Room opens it, and the first server still
        // receives id 1.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE other (id INTEGER)") }
        assertEquals(1, serverId())
    }

    private fun server(id: Int, url: String) = Server(id, ServerType.Danbooru, "A", url, null, null)

    private suspend fun serverId(url: String = "https://a.test") = db.serverDao().insert(server(0, url)).toInt()

    /**
     * A wait for an emission that never comes fails at 20 seconds instead of hanging the run.
     */
    private fun test(body: suspend () -> Unit) = runBlocking { withTimeout(20_000) { body() } }

    /** Calls a DAO method that takes a continuation, as a suspend call. */
    private suspend fun <T> call(method: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(method)

    private suspend fun <T : Any> PagingSource<Int, T>.page(): List<T> =
        (load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data

    /** Collects the flow from before the writes in [body], so what it sees after them came from invalidation. */
    private suspend fun <T> observe(flow: Flow<T>, body: suspend (ReceiveChannel<T>) -> Unit) = kotlinx.coroutines.coroutineScope {
        val updates = flow.produceIn(this)
        body(updates)
        // Cancelling the producer lets coroutineScope, which waits for its children, return.
        updates.cancel()
    }

    private suspend fun <T> ReceiveChannel<T>.until(predicate: (T) -> Boolean): T {
        // Every value that fails predicate is dropped and the first one that passes is returned.
        // If none ever passes, the wait lasts until the test timeout.
        while (true) receive().let { if (predicate(it)) return it }
    }
}
