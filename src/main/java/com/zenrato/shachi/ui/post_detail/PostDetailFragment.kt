/*
 * Shows one post's details in a dialog, with a toolbar for sharing and for opening the post in a
 * browser. The view model is built lazily from the "post" and "tags" arguments plus
 * database-backed server access, so arguments must be set before first use. onCreateDialog records
 * the tablet flag, and onCreateView binds fields and sets system-bar margins on phones.
 * onViewCreated wires the toolbar, starts loading details and, on tablets, sets the view into the
 * alert dialog.
 */
package com.zenrato.shachi.ui.post_detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.ApiProviderImpl
import com.zenrato.shachi.R
import com.zenrato.shachi.data.database.AppDatabase
import app.model.Post
import com.zenrato.shachi.databinding.ContentHelper
import com.zenrato.shachi.databinding.PostDetailFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.data.dao.ServerDao
import kotlinx.coroutines.launch
import postdetail.PostDetailViewModel
import postdetail.PostDetailViewModelImpl
import postdetail.bindPost
import postdetail.loadPostDetail
import repository.ServerConnectionTester
import timber.log.Timber

class PostDetailFragment : DialogFragment() {
    private val viewModel by viewModels<PostDetailViewModel> {
        // requireArguments throws when no arguments were set, and the cast fails when "post" is
        // missing or is not a Post.
        val post = requireArguments().get("post") as Post
        // A missing or null "tags" entry becomes an empty string.
        val tags = requireArguments().getString("tags", null) ?: ""
        val db = AppDatabase.getInstance(requireContext())
        val serverDao = ServerDao(db)
        PostDetailViewModelImpl(
            post,
            tags,
            serverDao,
            ServerConnectionTester(ApiProviderImpl(), db),
            this,
        )
    }
    private var contentHelper: ContentHelper? = null
    /**
     * Set in onCreateDialog, which runs before onCreateView, so the checks there and in
     * onViewCreated see the real value.
     */
    private var isTablet = false

    lateinit var binding: PostDetailFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isTablet = resources.getBoolean(R.bool.isTablet)

        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = PostDetailFragmentBinding.inflate(inflater, container, false)

        contentHelper = ContentHelper.create(binding.root)

        binding.apply {
            sourceUrl.text = viewModel.post.source
            ratingTextview.text = viewModel.post.rating.toString()
            // A null score is shown as "0".
            scoreTextview.text = (viewModel.post.score ?: 0).toString()
            postedTextview.text = viewModel.post.timeSinceCreated
            if (!isTablet) {
                // On phones the root's margins match the combined status and navigation bar
                // insets. For example, top 24 and bottom 48 px give margins of 24 and 48, so
                // content clears the bars. Only MarginLayoutParams are changed.
                ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                    val bars = insets.getInsets(
                        WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.statusBars()
                    )
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.setMargins(bars.left, bars.top, bars.right, bars.bottom)
                        view.layoutParams = params
                    }
                    // Insets are returned unconsumed, so child views can still apply them.
                    insets
                }
            }
        }

        // Scoped to the view lifecycle, so binding is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.bindPost()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.postDetailTopappbar.apply {
            // Clearing before inflating leaves the toolbar holding only the post_detail_menu
            // items.
            menu.clear()
            inflateMenu(R.menu.post_detail_menu)
            setNavigationIcon(R.drawable.ic_baseline_close_24)
            setNavigationOnClickListener {
                dismiss()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_share -> {
                        ShareCompat.IntentBuilder.from(requireActivity())
                            .setType("text/plain")
                            .setChooserTitle(viewModel.post.getShortUrl())
                            .setText(viewModel.post.getShortUrl())
                            .startChooser()
                    }
                    R.id.action_open_browser -> {
                        val host = viewModel.host
                        Timber.d("open from browser $host")
                        // A null host means no server is known. The indefinite snackbar stays
                        // until it is dismissed or replaced.
                        if (host == null) {
                            Snackbar.make(binding.root, "No server", Snackbar.LENGTH_INDEFINITE).show()
                        } else {
                            viewModel.openBrowser(host)
                        }
                    }
                }
                // Returns true for every item, unknown ids included, so each click counts as
                // handled.
                return@setOnMenuItemClickListener true
            }
        }

        // Uses the fragment's lifecycle, not the view's, so loading runs until the fragment itself
        // is destroyed.
        lifecycleScope.launch {
            viewModel.loadPostDetail()
        }

        // Handle tablet screen
        if (isTablet) {
            (dialog as AlertDialog?)?.apply {
                // Only on tablets is the fragment's view placed inside the alert dialog.
                setView(view)
            }
        }
    }
}
