/*
 * Handles a dialog button click in one of two modes: saving an edited search from the dialog's
 * inputs with a toast either way, or deleting a history entry. Fragment and server are loosely
 * typed and cast at click time, so each kind needs matching types.
 */
package app.quanovo

import android.app.Dialog
import android.content.DialogInterface
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.model.SavedSearch
import app.model.SavedSearchServer
import app.model.SearchHistoryServer
import com.zenrato.shachi.R
import com.zenrato.shachi.ui.saved.SavedFragment
import com.zenrato.shachi.ui.search.SearchFragment
import com.google.android.material.textfield.TextInputEditText

// kind 0 saves the edited search from SavedFragment; any other kind deletes a search history entry
class SearchDialogClickListener(
    private val fragment: Fragment,
    private val server: Any,
    private val kind: Int
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException on a mismatched pairing; afterwards both
                // are smart-cast.
                fragment as SavedFragment
                server as SavedSearchServer
                // Shadows the nullable parameter, so a null dialog makes this cast throw.
                val dialog = dialog as Dialog
                val title = dialog.findViewById<TextInputEditText>(R.id.savedSearchTitleInput)?.text
                val tags = dialog.findViewById<TextInputEditText>(R.id.savedSearchTagsInput)?.text
                // A missing input view yields null text, which fails this check like an empty
                // field.
                if (!title.isNullOrEmpty() && !tags.isNullOrEmpty()) {
                    // Reuses id, server, order and date from the existing search so only tags and
                    // title change; tags precede title here.
                    fragment.viewModel.save(
                        SavedSearch(
                            server.savedSearch.savedSearchId,
                            tags.toString(),
                            title.toString(),
                            server.savedSearch.serverId,
                            server.savedSearch.order,
                            server.savedSearch.dateAdded
                        )
                    )
                    Toast.makeText(
                        fragment.requireContext(),
                        "Saved",
                        Toast.LENGTH_SHORT
                    ).show()
                } else
                    Toast.makeText(
                        fragment.requireContext(),
                        "Can't save search if selected tags is empty",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            else -> {
                // Any nonzero kind needs a SearchFragment and a SearchHistoryServer, or these
                // casts throw.
                fragment as SearchFragment
                server as SearchHistoryServer
                fragment.viewModel.deleteSearchHistory(server.searchHistory)
            }
        }
    }
}
