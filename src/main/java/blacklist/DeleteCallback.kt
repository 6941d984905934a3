package blacklist

import app.model.BlacklistedTagWithRefs
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment

/** Deletes the tapped blacklisted tag, and with it its links to servers. */
class DeleteCallback(private val fragment: BlacklistedTagFragment) : (BlacklistedTagWithRefs) -> Unit {
    override fun invoke(item: BlacklistedTagWithRefs) {
        // An item that has no tag row has nothing to delete, so the tap does nothing.
        item.blacklistedTag?.let { fragment.viewModel.delete(it) }
    }
}
