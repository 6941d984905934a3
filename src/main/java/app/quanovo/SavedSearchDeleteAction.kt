/*
 * Calling the suspending run removes the held saved search through the view model's saved search
 * repository.
 */
package app.quanovo

import app.model.SavedSearch
import com.zenrato.shachi.ui.saved.SavedViewModel

class SavedSearchDeleteAction(private val viewModel: SavedViewModel, private val savedSearch: SavedSearch) {
    suspend fun run() {
        viewModel.savedSearchRepository.delete(savedSearch)
    }
}
