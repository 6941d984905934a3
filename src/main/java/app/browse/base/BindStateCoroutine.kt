package app.browse.base

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import app.browse.tasks.ServerPagingAdapter
import com.zenrato.shachi.databinding.BrowseBinding
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BaseBrowseFragment.BindStateCoroutine(
    adapter: ServerPagingAdapter,
    bind: BrowseBinding
) = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // collectLatest drops handling of a stale load state once a newer one arrives.
    adapter.loadStateFlow.collectLatest { loadState ->
        val server = viewModel.uiState.value.server
        // An empty list counts only after a finished refresh, not while loading or after an error.
        val isListEmpty = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0

        // Hide the list when it is empty.
        bind.postsRecyclerView.isVisible = !isListEmpty

        // Show loading spinner during initial load or refresh.
        bind.swipeRefresh.isRefreshing = loadState.source.refresh is LoadState.Loading

        // Show the retry state if initial load or refresh fails.
        bind.retryButton.isVisible =
            loadState.source.refresh is LoadState.Error && server != null

        // With no server chosen, the help text shows and retry stays hidden.
        bind.serverHelpText.isVisible = server == null
    }
}
