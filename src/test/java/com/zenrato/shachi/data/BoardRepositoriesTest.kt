package com.zenrato.shachi.data

import app.model.Rating
import app.model.Server
import app.model.ServerType
import app.model.TagType
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.post.PostRepository
import com.zenrato.shachi.data.tag.TagRepository
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import com.zenrato.shachi.ui.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BoardServer

/** The repositories through the three APIs, against the stand-in board on loopback. */
@RunWith(RobolectricTestRunner::class)
class BoardRepositoriesTest {
    private val board = Screens.board

    private val posts = PostRepository(BooruApi())

    private fun server(type: ServerType, login: String? = BoardServer.LOGIN, password: String? = BoardServer.PASSWORD, id: Int = 7) =
        Server(id, type, type.name, board.url(type.name.lowercase()), login, password)

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun readsPagesOfPostsNarrowedByATag() = runBlocking {
        for (type in ServerType.values()) {
            val server = server(type)
            // These are pages 1 to 3 of two posts each for blue_sky. The five matches come in
            // descending id order, so the third page is short: 112,108 | 106,103 | 101.
            val pages = (1..3).map { posts.getPosts(server, "blue_sky", it, 2) }

            assertEquals(type.name, listOf(listOf(112, 108), listOf(106, 103), listOf(101)), pages.map { page -> page.map { it.postId } })
            val post = pages[0][0]
            // Every API type must map post 112 to the same serverId, source, height, Safe rating
            // and postUrl.
            assertEquals(type.name, listOf(7, "https://example.org/a/112", 1080, Rating.Safe, server.postUrl(112)),
                listOf(post.serverId, post.source, post.height, post.rating, post.postUrl))
            assertTrue(type.name, post.fileUrl.startsWith(board.url("data")) && "cloud" in post.tags.split(" "))
        }
    }

    @Test
    fun readsAPostsDetail() = runBlocking {
        for (type in ServerType.values()) {
            // With a null login and password a detail read is still expected to succeed, while the
            // unknown id 999 reads as null rather than throwing.
            val post = posts.getPost(server(type, null, null), 110)!!
            assertEquals(type.name, listOf("cat kuro_the_cat harbor_story", 88), listOf(post.tags, post.score))
            assertNull(type.name, posts.getPost(server(type), 999))
        }
    }

    @Test
    fun testsTheConnection() = runBlocking {
        // Binding port 0 and then closing the socket gives a loopback port that nothing is
        // expected to listen on.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        for (type in ServerType.values()) {
            // testConnection gives null on success and a message otherwise: the connect failure
            // text for the closed port, and the HTTP status line for a wrong password.
            assertNull(type.name, posts.testConnection(server(type)))
            val unreachable = server(type).copy(url = "http://127.0.0.1:$closedPort/")
            assertTrue(type.name, posts.testConnection(unreachable)!!.startsWith("Failed to connect to /127.0.0.1:$closedPort"))
            assertEquals(type.name, "HTTP 401 Unauthorized", posts.testConnection(server(type, password = "wrong")))
        }
    }

    @Test
    fun searchesTagsAndKeepsThemForSuggestions() = runBlocking {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val tags = TagRepository(BooruApi(), db)
        for (type in ServerType.values()) {
            // Inserting with id 0 lets the database assign the id, and found tags are expected to
            // carry that id.
            val id = db.serverDao().insert(server(type, id = 0)).toInt()
            val found = tags.searchTags(server(type, id = id), "k")

            assertEquals(type.name, listOf("kuro_the_cat" to TagType.Character, "kaede_artist" to TagType.Artist),
                found.map { it.name to it.type })
            assertTrue(type.name, found.all { it.serverId == id })
            // Suggestions for "ku" are expected to come from the tags that searchTags stored, so
            // only kuro_the_cat matches, not kaede_artist.
            assertEquals(type.name, listOf("kuro_the_cat"), tags.suggestions(id, "ku").map { it.name })
        }
    }
}
