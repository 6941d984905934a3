package blacklist

import app.model.BlacklistedTagWithRefs
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment

/** Opens the tapped blacklisted tag in the tag dialog. */
class EditCallback(private val fragment: BlacklistedTagFragment) : (BlacklistedTagWithRefs) -> Unit {
    /**
     * Passing the item makes the dialog edit its row, with its servers already checked.
     */
    override fun invoke(item: BlacklistedTagWithRefs) = showTagDialog(fragment, item)
}
