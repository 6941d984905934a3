package repository

import app.model.Post
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.post.PostRepository
import kotlinx.coroutines.flow.first

/** Reads a stored post again from its server. */
class ServerConnectionTester(api: BooruApi, private val db: AppDatabase) {
    private val postRepository = PostRepository(api)

    /** The post as its server gives it now; null when its server is gone or has no such post. */
    suspend fun getPost(post: Post): Post? {
        // The server list is read once. A post whose server was removed gives null without a
        // request.
        val server = db.serverDao().observeAll().first().firstOrNull { it.serverId == post.serverId } ?: return null
        return postRepository.getPost(
            server.toServer(),
            post.postId,
        )
    }
}
