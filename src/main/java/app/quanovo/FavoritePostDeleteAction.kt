/*
 * Calling the suspending run deletes the held post through the view model's favorite repository.
 */
package app.quanovo

import app.model.Post
import com.zenrato.shachi.ui.saved.SavedViewModel

class FavoritePostDeleteAction(
    private val viewModel: SavedViewModel,
    private val favoritePost: Post
) {
    suspend fun run() {
        viewModel.favoriteRepository.delete(favoritePost)
    }
}
