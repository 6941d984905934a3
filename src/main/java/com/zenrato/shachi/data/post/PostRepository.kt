package com.zenrato.shachi.data.post

import androidx.activity.m_2
import app.model.Post
import app.model.Server
import app.model.ServerType
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.api.call
import com.zenrato.shachi.data.api.endpoint

/** The posts of a server, read through the API of its kind. */
class PostRepository(private val api: BooruApi) {
    /** A page (numbered from 1) of the posts that carry every tag of the query (tags separated by spaces). */
    suspend fun getPosts(server: Server, tags: String, page: Int, limit: Int = PAGE_SIZE): List<Post> =
        when (server.type) {
            // Mivodex counts pages from 0 through pid, so page 1 is sent as pid 0. A null result
            // becomes an empty list.
            ServerType.Mivodex -> m_2.mapListing(
                call { api.getMivodexApi().getSummary(server.endpoint("api/post/index", "tags" to tags, "pid" to page - 1, "limit" to limit), it) },
                server
            ) ?: emptyList()
            // Telbemex and Danbooru take the page number as given, counted from 1.
            ServerType.Telbemex -> m_2.mapPosts(
                call { api.getTelbemexApi().getItemList(server.endpoint("post/index.json", "tags" to tags, "page" to page, "limit" to limit), it) },
                server
            )
            ServerType.Danbooru -> m_2.mapImages(
                call { api.getDanbooruApi().getItems(server.endpoint("posts.json", "tags" to tags, "page" to page, "limit" to limit), it) },
                server
            )
        }

    /** The post as the server gives it now, or null when the server has no such post. */
    suspend fun getPost(server: Server, id: Int): Post? = getPosts(server, "id:$id", 1, 1).firstOrNull()

    /** Reads one post of the server: the reason it fails, or null when the server answers. */
    suspend fun testConnection(server: Server): String? =
        try {
            // Empty tags and a limit of 1 still go through the URL, the login and the mapping.
            getPosts(server, "", 1, 1)
            null
        } catch (e: Exception) {
            // Falls back to the exception's string when it carries no message.
            e.message ?: e.toString()
        }

    companion object {
        const val PAGE_SIZE = 20
    }
}
