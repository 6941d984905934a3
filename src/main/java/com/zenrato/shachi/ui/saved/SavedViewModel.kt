/*
 * Holds the Saved screen's data: favourites as a paged flow from the favourite DAO, cached in
 * viewModelScope so collectors share one stream across configuration changes, and the saved
 * searches flow from SavedSearchRepository. Writes run in viewModelScope, and deletions go through
 * action classes that are given this view model.
 */
package com.zenrato.shachi.ui.saved

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.model.Post
import app.model.SavedSearch
import app.quanovo.FavoritePostDeleteAction
import app.quanovo.SavedSearchDeleteAction
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.post.PostRepository
import com.zenrato.shachi.data.saved.SavedSearchRepository
import kotlinx.coroutines.launch

/** The favourites and the saved searches. */
class SavedViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDatabase.getInstance(application)
    val favoriteRepository = db.favoriteDao()
    val savedSearchRepository = SavedSearchRepository(db.savedSearchDao())

    /** The favourites, newest first, as pages that follow each change. */
    val favorites = Pager(PagingConfig(PostRepository.PAGE_SIZE)) { favoriteRepository.getStore() }.flow.cachedIn(viewModelScope)

    val savedSearches = savedSearchRepository.observeAll()

    fun save(savedSearch: SavedSearch) {
        viewModelScope.launch { savedSearchRepository.update(savedSearch) }
    }

    fun deleteSavedSearch(savedSearch: SavedSearch) {
        viewModelScope.launch { SavedSearchDeleteAction(this@SavedViewModel, savedSearch).run() }
    }

    fun deleteFavorite(post: Post) {
        viewModelScope.launch { FavoritePostDeleteAction(this@SavedViewModel, post).run() }
    }
}
