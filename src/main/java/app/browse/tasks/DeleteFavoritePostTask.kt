/*
 * Deletes the held post from the view model's favorite repository when invoked.
 */
package app.browse.tasks

import app.model.Post

class DeleteFavoritePostTask(
    private val viewModel: BrowseViewModel,
    private val favoritePost: Post,
) {
    suspend operator fun invoke() {
        viewModel.favoriteRepository.delete(favoritePost)
    }
}
