/*
 * Shows the selected server's posts in a three-column paged grid fed by the activity-scoped
 * BrowseViewModel, and sends taps and menu choices on a post to the detail screen, the view model
 * or DownloadService. onViewCreated connects the adapter to the RecyclerView, swipe-to-refresh and
 * the retry button, then starts three coroutines in the view's lifecycle scope that bind the post
 * list, the load state and the app bar. postAdapter builds the grid's adapter for any fragment;
 * openPost and onPostMenu are the handlers it closes over.
 */
package app.browse.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import app.browse.tasks.BrowseViewModel
import app.browse.tasks.ServerPagingAdapter
import app.menu.MenuItemListener
import app.model.Post
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.BrowseBinding
import com.zenrato.shachi.service.DownloadService
import com.zenrato.shachi.ui.post_detail.PostDetailFragment
import com.zenrato.shachi.ui.server_dialog.ServerDialogFragment
import kotlinx.coroutines.launch

/** Browse: the posts of the selected server that carry the searched tags. */
class BaseBrowseFragment : Fragment() {
    /**
     * Scoped to the activity, so a server or tag change made from another fragment of the same
     * activity reaches this grid.
     */
    val viewModel: BrowseViewModel by activityViewModels()
    lateinit var binding: BrowseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BrowseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view; the paged data it shows comes from the view model,
        // which outlives the view.
        val adapter = postAdapter(viewModel)
        binding.postsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.postsRecyclerView.adapter = adapter
        // A refresh starts again from page 1, because PostPagingSource gives no refresh key.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        // Retry runs again only the load that failed.
        binding.retryButton.setOnClickListener { adapter.retry() }
        // Returning true marks every item as handled, including ids that neither branch matches.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_servers -> ServerDialogFragment().show(parentFragmentManager, "servers")
                R.id.action_save_search -> showSaveSearchDialog()
            }
            true
        }
        // The three launches run side by side in the view's lifecycle scope, so all of them are
        // cancelled when the view is destroyed, even if the fragment itself stays.
        viewLifecycleOwner.lifecycleScope.launch { BindListCoroutine(viewModel.posts, adapter) }
        viewLifecycleOwner.lifecycleScope.launch { BindStateCoroutine(adapter, binding) }
        viewLifecycleOwner.lifecycleScope.launch { PrepareAppBarCoroutine() }
    }

    private fun showSaveSearchDialog() {
        // Inflated with no parent because the dialog supplies one; the tags field starts with the
        // tags of the current search.
        val view = layoutInflater.inflate(R.layout.save_search_dialog, null)
        view.findViewById<TextInputEditText>(R.id.savedSearchTagsInput).setText(viewModel.uiState.value.tags)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.save_search)
            .setView(view)
            .setPositiveButton(R.string.save, DialogClickHandler(0, this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

/**
 * The posts' grid, on Browse and among Saved's favourites: a tap opens the post's detail, a long click its menu.
 * Saved removes a favourite through its own view model.
 */
fun Fragment.postAdapter(viewModel: BrowseViewModel, deleteFavorite: (Post) -> Unit = viewModel::deleteFavorite) =
    ServerPagingAdapter({ openPost(it, viewModel) }) { post ->
        MenuItemListener { menu ->
            menu.setOnMenuItemClickListener {
                // Returning true consumes the click, whichever item was chosen.
                onPostMenu(post, it.itemId, viewModel, deleteFavorite)
                true
            }
            menu.show()
        }
    }

/** Shows the post's detail: a dialog on tablets, a screen over the current one elsewhere. */
private fun Fragment.openPost(post: Post, viewModel: BrowseViewModel) {
    // The tags are read from uiState at the moment of the tap, so the detail gets the search that
    // is showing then.
    val fragment = PostDetailFragment().apply { arguments = bundleOf("post" to post, "tags" to viewModel.uiState.value.tags) }
    // isTablet is a boolean resource, so which branch runs depends on the device configuration.
    if (resources.getBoolean(R.bool.isTablet)) {
        fragment.show(parentFragmentManager, "post")
    } else {
        (requireActivity() as MainActivity).open(fragment)
    }
}

private fun Fragment.onPostMenu(post: Post, itemId: Int, viewModel: BrowseViewModel, deleteFavorite: (Post) -> Unit) {
    when (itemId) {
        R.id.action_favorite -> viewModel.favorite(post)
        R.id.action_delete_favorite -> deleteFavorite(post)
        R.id.action_download -> {
            // download_dir is null when it was never set; it is passed to DownloadService as it
            // is, together with the post.
            val folder = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("download_dir", null)
            requireContext().startService(
                Intent(requireContext(), DownloadService::class.java).putExtra("post", post).putExtra("download_dir", folder)
            )
        }
    }
}
