/*
 * Builds a dialog around a RecyclerView of the servers held by the activity-scoped
 * BrowseViewModel, resubmitting them to ServerAdapter each time the servers flow emits. Tapping a
 * row changes only the checked state in the adapter's own list, not the view model. The positive
 * button is handed to DialogClickHandler with this fragment. The neutral button and a long press
 * both dismiss the dialog and open ServerEditFragment, with no server to add one or with the
 * pressed server to edit it.
 */
package com.zenrato.shachi.ui.server_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.browse.base.DialogClickHandler
import app.browse.tasks.BrowseViewModel
import app.model.Server
import app.model.ServerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.ui.server_edit.ServerEditFragment
import kotlinx.coroutines.launch

/** The servers: a click marks one and Select selects it; Add opens a new server, a long click edits one. */
class ServerDialogFragment : DialogFragment() {
    val viewModel: BrowseViewModel by activityViewModels()
    val adapter = ServerAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = RecyclerView(requireContext())
        // Gives the list the view id Android needs to save and restore its state.
        list.id = R.id.server_list
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Collected for the fragment's lifetime. Each emission replaces the adapter's list, so a
        // row marked by a tap but not yet saved is overwritten.
        lifecycleScope.launch { viewModel.servers.collect { adapter.submitList(it) } }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.servers)
            .setView(list)
            .setPositiveButton(R.string.select, DialogClickHandler(1, this))
            .setNeutralButton(R.string.add) { _, _ -> edit(null) }
            .create()
    }

    /**
     * Dismisses first, then asks MainActivity to open the editor. The server goes into the
     * arguments under "server", where null means a new server.
     */
    private fun edit(server: Server?) {
        dismiss()
        (requireActivity() as MainActivity).open(ServerEditFragment().apply { arguments = bundleOf("server" to server) })
    }

    inner class ServerAdapter : ListAdapter<ServerView, ServerAdapter.ServerViewHolder>(ServerComparator) {
        inner class ServerViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

        /**
         * The platform single-choice row has a CheckedTextView as its root, so the cast holds and
         * the row shows a check mark.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

        override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
            val server = getItem(position)
            holder.text.text = server.title
            /**
             * The check follows each ServerView's selected flag, whether it came from the view
             * model or from a tap in this adapter.
             */
            holder.text.isChecked = server.selected
            holder.text.setOnClickListener {
                // Copies every entry with selected set to whether its id matches the tapped one.
                // For example, tapping id 3 in [1 selected, 3] gives [1 unselected, 3 selected],
                // and DiffUtil redraws both rows.
                submitList(currentList.map { it.copy(selected = it.serverId == server.serverId) })
            }
            holder.text.setOnLongClickListener {
                // A long press opens the editor for this server, converted back with toServer, and
                // consumes the press.
                edit(server.toServer())
                true
            }
        }
    }

    object ServerComparator : DiffUtil.ItemCallback<ServerView>() {
        /**
         * Rows with the same serverId are the same item; a changed selected flag makes them
         * unequal, so the row is rebound.
         */
        override fun areItemsTheSame(oldItem: ServerView, newItem: ServerView) = oldItem.serverId == newItem.serverId

        override fun areContentsTheSame(oldItem: ServerView, newItem: ServerView) = oldItem == newItem
    }
}
