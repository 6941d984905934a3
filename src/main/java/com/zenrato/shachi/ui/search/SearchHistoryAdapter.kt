/*
 * Paged adapter that shows each stored search as a platform two-line row, with the tags above the
 * server's title, and passes clicks to the two callbacks given by its owner. DiffUtil treats rows
 * with the same search-history id as the same item and redraws one only when the entries are
 * unequal.
 */
package com.zenrato.shachi.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.SearchHistoryServer

/** The searches run before, each with its server: a click runs one again, a long click offers to delete it. */
class SearchHistoryAdapter(
    private val run: (SearchHistoryServer) -> Unit,
    private val delete: (SearchHistoryServer) -> Unit,
) : PagingDataAdapter<SearchHistoryServer, SearchHistoryAdapter.ViewHolder>(Comparator) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tags: TextView = view.findViewById(android.R.id.text1)
        val server: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging can return null for a placeholder position; such a row is left unbound and keeps
        // whatever a recycled holder showed.
        val item = getItem(position) ?: return
        holder.tags.text = item.searchHistory.tags
        holder.server.text = item.server.title
        // Listeners are set again on every bind, so a recycled holder always acts on the entry it
        // now shows.
        holder.itemView.setOnClickListener { run(item) }
        holder.itemView.setOnLongClickListener {
            delete(item)
            true
        }
    }

    object Comparator : DiffUtil.ItemCallback<SearchHistoryServer>() {
        override fun areItemsTheSame(oldItem: SearchHistoryServer, newItem: SearchHistoryServer) =
            oldItem.searchHistory.searchHistoryId == newItem.searchHistory.searchHistoryId

        /**
         * A row with the same id but an unequal entry is rebound in place rather than treated as a
         * new item.
         */
        override fun areContentsTheSame(oldItem: SearchHistoryServer, newItem: SearchHistoryServer) = oldItem == newItem
    }
}
