package blacklist

import android.view.View
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment

/** The toolbar's back button: returns to the screen below (kind 0, the one kind the screen uses). */
class NavigateBackListener(private val kind: Int, private val fragment: BlacklistedTagFragment) : View.OnClickListener {
    /**
     * This goes through the activity, so the back stack pops just as on a system back.
     */
    override fun onClick(view: View) = fragment.requireActivity().onBackPressed()
}
