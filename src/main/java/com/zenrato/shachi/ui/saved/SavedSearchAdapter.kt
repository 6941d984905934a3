/*
 * Renders each saved search in the platform two-line list item: the title on the first line, then
 * the tags and server title through the tags_on_server string. ListAdapter diffs every new list
 * with Comparator, so rows keep their identity by saved-search id and are rebound only when their
 * content changes.
 */
package com.zenrato.shachi.ui.saved

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SavedSearchServer
import com.zenrato.shachi.R

/** The saved searches, each with its tags and server: a click runs one, a long click edits it. */
class SavedSearchAdapter(
    private val run: (SavedSearchServer) -> Unit,
    private val edit: (SavedSearchServer) -> Unit,
) : ListAdapter<SavedSearchServer, SavedSearchAdapter.ViewHolder>(Comparator) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val tags: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.savedSearch.title
        holder.tags.text = holder.itemView.context.getString(R.string.tags_on_server, item.savedSearch.tags, item.server.title)
        // Listeners are set again on each bind, replacing the ones from whatever item the recycled
        // row showed before.
        holder.itemView.setOnClickListener { run(item) }
        holder.itemView.setOnLongClickListener {
            edit(item)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    object Comparator : DiffUtil.ItemCallback<SavedSearchServer>() {
        override fun areItemsTheSame(oldItem: SavedSearchServer, newItem: SavedSearchServer) =
            oldItem.savedSearch.savedSearchId == newItem.savedSearch.savedSearchId

        /**
         * A row with an unchanged id rebinds only when equals reports the items differ.
         */
        override fun areContentsTheSame(oldItem: SavedSearchServer, newItem: SavedSearchServer) = oldItem == newItem
    }
}
