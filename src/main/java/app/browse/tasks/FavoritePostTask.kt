/*
 * Stores a copy of the held post as a favorite, stamped with the time of invocation.
 */
package app.browse.tasks

import app.model.Post
import java.time.ZonedDateTime

class FavoritePostTask(
    private val viewModel: BrowseViewModel,
    private val favoritePost: Post,
) {
    suspend operator fun invoke() {
        // The time zone drops out, because toInstant yields epoch milliseconds.
        val createdAt = ZonedDateTime.now().toInstant().toEpochMilli()
        val post = favoritePost.copy(dateAdded = createdAt)
        viewModel.favoriteRepository.insert(post)
    }
}
