/*
 * Keeps the toolbar title and the fragment's server argument in step with the view model's UI
 * state while the view is started; the title stays unchanged when no server title exists.
 */
package app.browse.base

import android.text.SpannableStringBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BaseBrowseFragment.PrepareAppBarCoroutine() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collectLatest {
            it.server?.let { server ->
                server.title?.let {
                    binding.toolbar.title = SpannableStringBuilder(it)
                }
            }
            // A null server is stored too, overwriting any earlier one.
            arguments?.putParcelable("server", it.server)
        }
    }
