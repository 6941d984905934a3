package com.zenrato.shachi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.browse.base.BaseBrowseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrato.shachi.ui.more.MoreFragment
import com.zenrato.shachi.ui.saved.SavedFragment
import com.zenrato.shachi.ui.search.SearchFragment

/** The one activity: Browse, Search, Saved and More as tabs, the other screens opened over them. */
class MainActivity : AppCompatActivity() {
    private lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // Set before the listener and the first tab, because select() uses it.
        navigation = findViewById(R.id.bottom_navigation)
        navigation.setOnItemSelectedListener {
            showTab(it.itemId)
            // Returning true marks the tapped item as selected.
            true
        }
        // Only on first creation: after recreation, the fragment manager restores the shown screen
        // itself.
        if (savedInstanceState == null) showTab(R.id.nav_browse)
        // A screen that removes itself (post detail's close) uncovers the one it was opened over.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // The container counts as uncovered when no fragment is left in it after the
                // removal.
                val uncovered = fm.fragments.none { it.id == R.id.main_container }
                // Skipped once state is saved, because a pop then throws, and skipped when the
                // back stack is empty, since there is nothing to return to.
                if (f.isRemoving && uncovered && fm.backStackEntryCount > 0 && !fm.isStateSaved) fm.popBackStack()
            }
        }, false)
    }

    /** Shows a tab's screen in place of the screens open. */
    private fun showTab(id: Int) {
        // At once: a screen that the pop uncovers (More) commits its content while its view is still there.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = when (id) {
            R.id.nav_search -> SearchFragment()
            R.id.nav_saved -> SavedFragment()
            R.id.nav_more -> MoreFragment()
            else -> BaseBrowseFragment()
        }
        // Committed after the pop, so the tab's screen replaces the base screen that the pop left.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    /** Opens a screen over the current one; back returns to it. */
    fun open(fragment: Fragment) {
        // The back-stack entry lets back undo this replace and bring back the screen below.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Selects a tab, as the user's tap on it does. */
    fun select(tab: Int) {
        // Setting the id fires the item-selected listener, so the tab's screen shows just as on a
        // tap.
        navigation.selectedItemId = tab
    }
}
