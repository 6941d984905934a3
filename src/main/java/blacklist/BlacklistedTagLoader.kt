package blacklist

import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands each new list of blacklisted tags to the screen's adapter (the completion is the launch's, so null here). */
class BlacklistedTagLoader(
    private val fragment: BlacklistedTagFragment,
    private val adapter: BlacklistedTagAdapter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each emitted list replaces the adapter's list, and submitList diffs it against the rows
     * already shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.tags.collect { adapter.submitList(it) }
    }
}
