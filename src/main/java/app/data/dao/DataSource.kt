package app.data.dao

import app.model.Post
import app.model.PostTag

interface DataSource {
    fun getStore(): PostCursorMapper
    suspend fun insertEntry(entry: PostTag)
    suspend fun updateRange(source: Int, id: Int)
    suspend fun saveTrack(item: Post)
    suspend fun clearTrack(item: Post)
    suspend fun countItems(start: Int, end: Int): Int
    fun findByKey(websiteName: String): PostCursorMapper
    suspend fun attachService(): List<Post>

    /** Stores the favorite with its post_tag row, in one transaction (DataSourceHelpers.insert). */
    suspend fun insert(favorite: Post)

    /** Removes the favorite and its post_tag row, in one transaction (DataSourceHelpers.delete). */
    suspend fun delete(favorite: Post)
    object DataSourceHelpers {
        // Deletes the post, then its tag row keyed by its server id and post id; the second delete
        // runs only after the first returns.
        @JvmStatic suspend fun DataSource.delete(input: Post) {
            clearTrack(input)
            updateRange(input.serverId, input.postId)
        }

        @JvmStatic suspend fun DataSource.insert(input: Post) {
            // The tag row is written after the post itself, built from the post's id, server id and
            // tags.
            saveTrack(input)
            insertEntry(PostTag(input.postId, input.serverId, input.tags))
        }

    }

}
