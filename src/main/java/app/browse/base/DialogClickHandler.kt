/*
 * Handles a dialog click in one of two modes picked by kind. With 0, it reads a title and tags
 * from the dialog's inputs, saves the search through the browse fragment's view model and shows a
 * toast with the outcome. Any other value applies the selected server from a server dialog's list.
 * The target must be the fragment type its mode casts to, or the cast throws.
 */
package app.browse.base

import android.app.Dialog
import android.content.DialogInterface
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenrato.shachi.R
import com.zenrato.shachi.ui.server_dialog.ServerDialogFragment
import com.google.android.material.textfield.TextInputEditText

class DialogClickHandler(
    private val kind: Int,
    private val target: Fragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val fragment = target as BaseBrowseFragment
                dialog as Dialog
                val title = dialog.findViewById<TextInputEditText>(R.id.savedSearchTitleInput).text?.toString()
                val tags = dialog.findViewById<TextInputEditText>(R.id.savedSearchTagsInput).text?.toString()
                // Saving needs both fields non-empty, though whitespace-only text still counts as
                // filled.
                if (!tags.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    fragment.viewModel.saveSearch(title, tags)
                    Toast.makeText(fragment.requireContext(), "Saved", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Can't save search if selected tags is empty",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                val fragment = target as ServerDialogFragment
                // Only the server marked as selected in the list is applied.
                val server = fragment.adapter.currentList.firstOrNull { it.selected }
                // With no selected row, the click does nothing.
                if (server != null) {
                    fragment.viewModel.selectServer(server.serverId)
                }
            }
        }
    }
}
