/*
 * Shows saved searches in a vertical list and favourites in a three-column grid, both fed by
 * SavedViewModel flows that are collected while the view exists. Tapping a saved search selects
 * its server in the activity-wide BrowseViewModel, waits until the UI state shows that server,
 * runs the search and switches to the Browse tab. A long press opens a dialog that saves or
 * deletes the search.
 */
package com.zenrato.shachi.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.browse.base.postAdapter
import app.browse.tasks.BrowseViewModel
import app.model.SavedSearchServer
import app.quanovo.SearchDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.SavedFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Saved: the saved searches, run on Browse, edited or deleted; the favourites, opened and handled as on Browse. */
class SavedFragment : Fragment() {
    val viewModel: SavedViewModel by viewModels()
    /**
     * Scoped to the activity, so the server and search set here are the ones the Browse screen
     * then shows.
     */
    private val browseViewModel: BrowseViewModel by activityViewModels()
    lateinit var binding: SavedFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SavedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val searches = SavedSearchAdapter(::run, ::edit)
        binding.savedSearchList.layoutManager = LinearLayoutManager(requireContext())
        binding.savedSearchList.adapter = searches
        // Favourites reuse Browse's post adapter, with deletion routed to this screen's view
        // model.
        val favorites = postAdapter(browseViewModel, viewModel::deleteFavorite)
        binding.favoriteList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.favoriteList.adapter = favorites
        // Both collectors live in the view lifecycle scope and stop when the view is destroyed;
        // collectLatest cancels a pending submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.savedSearches.collect(searches::submitList) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.favorites.collectLatest(favorites::submitData) }
    }

    /** Shows the search's posts on Browse, its server selected first. */
    private fun run(item: SavedSearchServer) {
        val serverId = item.server.serverId
        browseViewModel.selectServer(serverId)
        lifecycleScope.launch {
            // Suspends until the state reports the chosen server, so the search does not run
            // against the previously selected one; if that never happens, the coroutine waits
            // until the fragment is destroyed.
            browseViewModel.uiState.first { it.server?.serverId == serverId }
            browseViewModel.search(item.savedSearch.tags)
            (requireActivity() as MainActivity).select(R.id.nav_browse)
        }
    }

    private fun edit(item: SavedSearchServer) {
        // Inflated with no parent because the dialog supplies the container; the two fields start
        // with the current title and tags.
        val view = layoutInflater.inflate(R.layout.save_search_dialog, null)
        view.findViewById<TextInputEditText>(R.id.savedSearchTitleInput).setText(item.savedSearch.title)
        view.findViewById<TextInputEditText>(R.id.savedSearchTagsInput).setText(item.savedSearch.tags)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_saved_search)
            .setView(view)
            .setPositiveButton(R.string.save, SearchDialogClickListener(this, item, 0))
            .setNeutralButton(R.string.delete) { _, _ -> viewModel.deleteSavedSearch(item.savedSearch) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
