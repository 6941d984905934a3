package com.zenrato.shachi.ui.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.model.SearchHistory
import app.model.ServerView
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.history.SearchHistoryRepository
import com.zenrato.shachi.data.tag.TagRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The tags being typed with their suggestions, and the history of searches. */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDatabase.getInstance(application)
    private val tagRepository = TagRepository(BooruApi(), db)
    private val historyRepository = SearchHistoryRepository(db.searchHistoryDao())
    /**
     * The lookup in flight. Each new text cancels it, so an older, slower lookup can't overwrite
     * newer suggestions.
     */
    private var suggesting: Job? = null

    /**
     * History pages hold TagRepository.LIMIT items each.
     */
    val history = Pager(PagingConfig(TagRepository.LIMIT)) { historyRepository.observeAll() }.flow.cachedIn(viewModelScope)

    /** The text typed with its last word completed by each suggested tag. */
    val suggestions = MutableStateFlow<List<String>>(emptyList())

    /** Suggests tags for the last word typed: the server's stored ones, after its tag search has added its own. */
    fun suggest(server: ServerView?, text: String) {
        // Only the text after the last space is completed: "blue_sky ca" gives "ca". A trailing
        // space gives an empty word and no suggestions.
        val word = text.substringAfterLast(' ')
        suggesting?.cancel()
        suggesting = viewModelScope.launch {
            if (server != null && word.isNotEmpty()) {
                // A failed tag search still leaves the stored tags suggested.
                runCatching {
                    tagRepository.searchTags(
                        server.toServer(),
                        word,
                    )
                }
            }
            // Each tag replaces the last word: "blue_sky ca" with tag "cat" gives "blue_sky cat".
            suggestions.value =
                if (word.isEmpty() || server == null) emptyList()
                else tagRepository.suggestions(server.serverId, word).map { text.dropLast(word.length) + it.name }
        }
    }

    fun deleteSearchHistory(searchHistory: SearchHistory) {
        viewModelScope.launch { historyRepository.delete(searchHistory) }
    }
}
