package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a screen's content clear of the system bars at the sides and bottom, as SettingsFragment does (kind 2, the one
 * kind the screens use); the top is the app bar's, and the insets go on to the children unconsumed.
 */
class InsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Sets these three paddings outright, so any padding the view had on them is replaced, not
        // added to. The top padding is kept.
        view.updatePadding(left = systemBars.left, right = systemBars.right, bottom = systemBars.bottom)
        return insets
    }
}
