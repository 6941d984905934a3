/*
 * Lets the user type tags, with suggestions from SearchViewModel updated as the text changes, and
 * run them as a search on the activity-scoped BrowseViewModel, after which MainActivity switches
 * to the Browse destination. The history list is a paged list fed from viewModel.history. A click
 * on an entry reruns its tags through the same search path, and a long click asks for confirmation
 * before the entry goes to SearchDialogClickListener. Both flows are collected on the view's
 * lifecycle scope, so collection ends when the view is destroyed.
 */
package com.zenrato.shachi.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.browse.tasks.BrowseViewModel
import app.model.SearchHistoryServer
import app.quanovo.SearchDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.SearchFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Search: tags typed with suggestions and run on Browse; the history of searches. */
class SearchFragment : Fragment() {
    val viewModel: SearchViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so it outlives switching destinations; its
     * uiState supplies the server used for suggestions.
     */
    private val browseViewModel: BrowseViewModel by activityViewModels()
    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: SearchFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SearchHistoryAdapter({ search(it.searchHistory.tags) }, ::confirmDelete)
        binding.searchHistoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchHistoryList.adapter = adapter
        // Each edit asks for suggestions for the current server and text. The view model cancels
        // the previous request, so only the latest text's result is published.
        binding.searchInput.doAfterTextChanged { viewModel.suggest(browseViewModel.uiState.value.server, it.toString()) }
        // Every editor action, whatever its id, runs the search and reports the action as handled.
        binding.searchInput.setOnEditorActionListener { _, _, _ ->
            search(binding.searchInput.text.toString())
            true
        }
        binding.searchButton.setOnClickListener { search(binding.searchInput.text.toString()) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.history.collectLatest(adapter::submitData) }
        // Each suggestion list replaces the dropdown's adapter. Filtering it against the current
        // text, with the input as listener, lets the field refresh its dropdown for the new
        // entries without another keystroke.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.suggestions.collect {
                val suggestions = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it)
                binding.searchInput.setAdapter(suggestions)
                suggestions.filter.filter(binding.searchInput.text, binding.searchInput)
            }
        }
    }

    /** Shows the posts with the tags on Browse, which keeps the search in the history. */
    private fun search(tags: String) {
        // Tags are trimmed so spaces left around the text are dropped, e.g. "cat dog " becomes
        // "cat dog".
        browseViewModel.search(tags.trim())
        (requireActivity() as MainActivity).select(R.id.nav_browse)
    }

    /**
     * Only the positive button acts; its listener receives this fragment, the entry and 1. Cancel
     * just closes the dialog.
     */
    private fun confirmDelete(item: SearchHistoryServer) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.delete_search_history)
            .setPositiveButton(R.string.delete, SearchDialogClickListener(this, item, 1))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
