/*
 * Pushes each PagingData from the list flow into the adapter only while the view is started,
 * stopping collection on stop and restarting it on the next start.
 */
package app.browse.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import app.browse.tasks.ServerPagingAdapter
import app.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BaseBrowseFragment.BindListCoroutine(
    list: Flow<PagingData<Post>>,
    adapter: ServerPagingAdapter
) = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    list.collectLatest {
        // submitData suspends until the next PagingData arrives, which cancels it.
        adapter.submitData(it)
    }
}
