/*
 * Builds a dialog over a snapshot of the view model's servers. A checked array, parallel to that
 * list by index, is seeded from the item, toggled by the checkboxes, and read on save to pick the
 * server ids for an add or an edit.
 */
package blacklist

import android.view.LayoutInflater
import android.widget.TextView
import app.model.BlacklistedTagWithRefs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenrato.shachi.R
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment

/** The dialog that adds a blacklisted tag (item null) or edits one: its tags, and the servers it hides them on. */
fun showTagDialog(fragment: BlacklistedTagFragment, item: BlacklistedTagWithRefs?) {
    val viewModel = fragment.viewModel
    val servers = viewModel.servers.value
    // For servers with ids 1, 2 and 3 and an item on server 2, this gives false, true, false; with
    // no item, every entry is false.
    val checked = BooleanArray(servers.size) { i -> item?.servers.orEmpty().any { it.serverId == servers[i].serverId } }
    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.blacklisted_tag_dialog, null)
    val input = view.findViewById<TextView>(R.id.blacklistedTagInput)
    input.text = item?.blacklistedTag?.tags
    MaterialAlertDialogBuilder(fragment.requireContext())
        .setTitle(if (item == null) R.string.add_blacklisted_tag else R.string.edit_blacklisted_tag)
        .setView(view)
        .setMultiChoiceItems(servers.map { it.title }.toTypedArray(), checked) { _, which, isChecked ->
            checked[which] = isChecked
        }
        .setPositiveButton(R.string.save) { _, _ ->
            val serverIds = servers.filterIndexed { i, _ -> checked[i] }.map { it.serverId }
            // A null tag, whether from adding or from an item without one, takes the add path.
            val tag = item?.blacklistedTag
            if (tag == null) viewModel.add(input.text.toString(), serverIds)
            else viewModel.edit(tag, input.text.toString(), serverIds)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
