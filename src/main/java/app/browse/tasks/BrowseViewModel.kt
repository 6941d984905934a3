/*
 * Holds Browse's state and turns it into a paged flow of posts. The server list comes from the
 * database, the tags from search, and the two hide flags from the shared preferences. The posts
 * flow combines these inputs, starts a new Pager whenever any of them changes, and filters each
 * page before the grid sees it. Each write (history, saved search, favourite, server selection)
 * launches a task in viewModelScope that is given this view model. PostPagingSource loads the
 * pages from PostRepository, keyed by page number.
 */
package app.browse.tasks

import android.app.Application
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.preference.PreferenceManager
import app.model.Post
import app.model.PostFilterKt
import app.model.ServerView
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.history.SearchHistoryRepository
import com.zenrato.shachi.data.post.PostRepository
import com.zenrato.shachi.data.saved.SavedSearchRepository
import com.zenrato.shachi.data.server.ServerRepository
import g1.w1
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What Browse shows: the selected server's posts that carry the tags. */
data class BrowseState(val server: ServerView?, val tags: String)

/** Browse's state, shared by the screens that select a server or run a search on Browse. */
class BrowseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every DAO below comes from this single database instance.
     */
    private val db = AppDatabase.getInstance(application)
    private val postRepository = PostRepository(BooruApi())
    val favoriteRepository = db.favoriteDao()
    val historyRepository = SearchHistoryRepository(db.searchHistoryDao())
    val searchHistoryRepository = SavedSearchRepository(db.savedSearchDao())
    val serverRepository = ServerRepository(db)
    /**
     * Empty until search sets it, so the first load asks for the server's posts with no tags.
     */
    private val tags = MutableStateFlow("")
    private val settings = PreferenceManager.getDefaultSharedPreferences(application)

    /** hide_questionable and hide_explicit, as the settings hold them now. */
    private val ratings = MutableStateFlow(readRatings())
    /**
     * Any preference change rereads both flags; a change to an unrelated key sets an equal pair,
     * which a StateFlow does not emit, so the posts do not reload.
     */
    private val settingsListener = OnSharedPreferenceChangeListener { _, _ -> ratings.value = readRatings() }

    init {
        // The listener is kept in a field because SharedPreferences holds its listeners only
        // weakly.
        settings.registerOnSharedPreferenceChangeListener(settingsListener)
    }

    private fun readRatings() = settings.getBoolean("hide_questionable", false) to settings.getBoolean("hide_explicit", false)

    /**
     * Eagerly keeps servers.value current even before anything collects it, and selectServer
     * relies on that.
     */
    val servers: StateFlow<List<ServerView>> =
        serverRepository.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The selected server is the first one with selected set; it is null when there is none or the
     * list is empty, and in that case posts emits an empty page.
     */
    val uiState: StateFlow<BrowseState> = combine(servers, tags) { servers, tags ->
        BrowseState(servers.firstOrNull { it.selected }, tags)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BrowseState(null, ""))

    /** The pages of posts, without those that the rating settings or the server's blacklisted tags hide. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val posts: Flow<PagingData<Post>> = combine(uiState, ratings, ::Pair).flatMapLatest { (state, ratings) ->
        val server = state.server ?: return@flatMapLatest flowOf(PagingData.empty())
        // flatMapLatest cancels the previous Pager whenever the inputs change: switching the tags
        // from "cat" to "dog" drops the "cat" pages and loads "dog" from page 1.
        Pager(PagingConfig(PostRepository.PAGE_SIZE)) { PostPagingSource(postRepository, server, state.tags) }.flow.map {
            // Each page's data is filtered with the server's blacklisted tags and the flags, first
            // hide_questionable and then hide_explicit, and the filtered data is passed on.
            PostFilterKt.applyFilters(
                w1(it),
                server.blacklistedTags,
                ratings.first,
                ratings.second,
            ).data
        }
    }.cachedIn(viewModelScope)

    /** Browses the posts that carry the tags, and keeps the search in the selected server's history. */
    fun search(tags: String) {
        // The tags are set before the server check, so the grid reloads even when no server is
        // selected; the history is written only when a server is selected.
        this.tags.value = tags
        val server = uiState.value.server ?: return
        viewModelScope.launch { InsertHistoryTagsTask(this@BrowseViewModel, server.serverId, tags)() }
    }

    fun saveSearch(title: String, tags: String) {
        viewModelScope.launch { SaveSearchTask(this@BrowseViewModel, tags, title)() }
    }

    fun favorite(post: Post) {
        viewModelScope.launch { FavoritePostTask(this@BrowseViewModel, post)() }
    }

    fun deleteFavorite(post: Post) {
        viewModelScope.launch { DeleteFavoritePostTask(this@BrowseViewModel, post)() }
    }

    fun selectServer(serverId: Int) {
        // An id that is not in the current list is ignored.
        val server = servers.value.firstOrNull { it.serverId == serverId } ?: return
        viewModelScope.launch { SelectServerTask(this@BrowseViewModel, server)() }
    }
}

/** Reads the server's posts page by page, numbered from 1. */
private class PostPagingSource(
    private val repository: PostRepository,
    private val server: ServerView,
    private val tags: String,
) : PagingSource<Int, Post>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        // The first load has no key and starts at page 1.
        val page = params.key ?: 1
        return try {
            val posts = repository.getPosts(
                server.toServer(),
                tags,
                page,
            )
            // Page 1 holding posts gives prev null and next 2; an empty page 3 gives prev 2 and
            // next null, which ends the list.
            LoadResult.Page(posts, if (page == 1) null else page - 1, if (posts.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // Every exception becomes an error state, which the grid's retry button loads again.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh always reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null
}
