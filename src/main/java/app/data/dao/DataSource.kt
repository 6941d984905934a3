package app.data.dao

import app.model.Post
import app.model.PostTag

interface DataSource {
    fun getStore(): Store
    suspend fun insertEntry(entry: PostTag)
    suspend fun updateRange(source: Int, id: Int)
    suspend fun saveTrack(item: Post)
    suspend fun clearTrack(item: Post)
    suspend fun countItems(start: Int, end: Int): Int
    fun findByKey(websiteName: String): PostCursorMapper
    suspend fun attachService()
    object DataSourceHelpers {
        // Saves the post, then updates the range keyed by its source and id; the update runs only
        // after the save returns.
        suspend fun DataSourceImpl.saveAndNotify(input: Post) {
            save(input)
            updateRange(input.source, input.id)
        }

        suspend fun DataSourceImpl.insertAndNotify(input: Post) {
            // The tag row is written after the post itself, built from the post's id, source and
            // tags.
            insert(input)
            insertEntry(PostTag(input.id, input.source, input.tags))
        }

    }

}
