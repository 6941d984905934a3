/*
 * Lists each blacklisted tag with its server titles and reports taps to the two callbacks.
 * ListAdapter diffs each submitted list through Diff, so only changed rows rebind.
 */
package blacklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.BlacklistedTagWithRefs
import com.zenrato.shachi.R

/** The blacklisted tags, each with its servers: a tap edits one, its delete button deletes it. */
class BlacklistedTagAdapter(
    private val onDelete: (BlacklistedTagWithRefs) -> Unit,
    private val onEdit: (BlacklistedTagWithRefs) -> Unit,
) : ListAdapter<BlacklistedTagWithRefs, BlacklistedTagAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tags: TextView = view.findViewById(R.id.blacklisted_tag_text)
        val servers: TextView = view.findViewById(R.id.blacklisted_tag_servers)
        val delete: View = view.findViewById(R.id.blacklisted_tag_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.blacklisted_tag_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.tags.text = item.blacklistedTag?.tags
        // Titles join with the default ", " separator: servers A and B show "A, B", and no servers
        // give an empty text.
        holder.servers.text = item.servers.joinToString { it.title }
        // Listeners are set again on each bind so that a recycled row acts on the item now bound,
        // not an earlier one.
        holder.itemView.setOnClickListener { onEdit(item) }
        holder.delete.setOnClickListener { onDelete(item) }
    }

    private object Diff : DiffUtil.ItemCallback<BlacklistedTagWithRefs>() {
        override fun areItemsTheSame(oldItem: BlacklistedTagWithRefs, newItem: BlacklistedTagWithRefs) =
            oldItem.blacklistedTag?.blacklistedTagId == newItem.blacklistedTag?.blacklistedTagId

        /**
         * Data class equality compares the tag and the whole server list, so a change to either
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: BlacklistedTagWithRefs, newItem: BlacklistedTagWithRefs) =
            oldItem == newItem
    }
}
