package blacklist

import android.view.View
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment

/** The add button's listener: opens the tag dialog empty (kind 0, the one kind the screen uses). */
class AddTagListener(private val kind: Int, private val fragment: BlacklistedTagFragment) : View.OnClickListener {
    /**
     * A null item makes the dialog add a new tag, with no server checked.
     */
    override fun onClick(view: View) = showTagDialog(fragment, null)
}
