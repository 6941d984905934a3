/*
 * Drives the More tab and the screens it opens through MainActivity. It covers navigation to
 * Settings, Blacklisted tags, About and Licences, the backup and download-folder pickers, and how
 * a rating setting and a blacklisted tag affect Browse. openFromMore and browsePosts hold the
 * waiting: each switches the bottom tab with select, waits for the screen or its data to be ready,
 * acts, then waits again. texts flattens a view tree into the strings of its TextViews, so whole
 * screens and list rows can be compared as lists.
 */
package com.zenrato.shachi.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import app.browse.base.BaseBrowseFragment
import app.model.Server
import app.model.ServerType
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.service.BackupService
import com.zenrato.shachi.ui.Screens.screen
import com.zenrato.shachi.ui.Screens.shownPosts
import com.zenrato.shachi.ui.Screens.waitUntil
import com.zenrato.shachi.ui.about.AboutFragment
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment
import com.zenrato.shachi.ui.more.MoreFragment
import com.zenrato.shachi.ui.oss.OssFragment
import com.zenrato.shachi.ui.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import more.MoreContentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preference.PreferencesFragment

/** The More tab and the screens it opens, through MainActivity, the real database and the stand-in board. */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    private val board = Screens.board

    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun close() = Screens.close()

    private fun storedServer(): Int = runBlocking {
        db.serverDao().insert(Server(0, ServerType.Danbooru, "Board", board.url("danbooru"), null, null)).toInt()
    }

    /**
     * Collects the text of every TextView in the tree depth first, in child order; a view that is
     * neither a TextView nor a ViewGroup gives nothing.
     */
    private fun View.texts(): List<String> =
        (this as? TextView)?.let { listOf(it.text.toString()) }
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }
            ?: emptyList()

    /** The screen's content in the frame: More's entries, the settings. */
    private fun MainActivity.content(frame: Int) = screen().childFragmentManager.findFragmentById(frame)

    /** Taps the More tab's entry, and waits for the screen it opens. */
    private fun MainActivity.openFromMore(key: String): View {
        select(R.id.nav_more)
        // More's entries live in a child fragment, so the code waits for it to be resumed before
        // finding the entry by key.
        waitUntil { (content(R.id.moreFrameLayout) as? MoreContentFragment)?.isResumed == true }
        (content(R.id.moreFrameLayout) as MoreContentFragment).findPreference<Preference>(key)!!.performClick()
        // Done when the screen has changed away from More and the new screen has its view.
        waitUntil { screen() !is MoreFragment && screen().view != null }
        return screen().requireView()
    }

    /** Selects the server on Browse and gives the ids of the posts that it shows. */
    private fun MainActivity.browsePosts(serverId: Int): List<Int> {
        select(R.id.nav_browse)
        waitUntil { (screen() as? BaseBrowseFragment)?.viewModel?.servers?.value?.isNotEmpty() == true }
        (screen() as BaseBrowseFragment).viewModel.selectServer(serverId)
        waitUntil { shownPosts().isNotEmpty() }
        return shownPosts()
    }

    /**
     * Each entry becomes the tag text paired with the ids of its servers, for example "snow"
     * paired with the stored server's id.
     */
    private fun blacklist() = runBlocking { db.blacklistedTagDao().observeAll().first() }
        .map { it.blacklistedTag!!.tags to it.servers.map { server -> server.serverId } }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    @Test
    fun moreOpensSettingsBlacklistedTagsAboutAndTheLicencesWhichListTheLibraries() {
        val activity = Screens.start()
        // Back after each screen so the next openFromMore starts from the More tab again.
        for ((key, screen) in listOf("settings" to SettingsFragment::class, "blacklisted_tags" to BlacklistedTagFragment::class)) {
            activity.openFromMore(key)
            assertTrue(screen.isInstance(activity.screen()))
            activity.onBackPressed()
        }

        val about = activity.openFromMore("about")
        assertTrue(activity.screen() is AboutFragment)
        // About's text appears after the view exists, so it is polled for.
        waitUntil { "Browses the posts of image-board servers." in about.texts() }
        assertTrue("Shachi" in about.texts())
        activity.onBackPressed()

        val licences = activity.openFromMore("licences")
        assertTrue(activity.screen() is OssFragment)
        // The licences list fills in later, with AboutLibraries expected among the libraries; the
        // assertion message prints all the texts on failure.
        waitUntil { "AboutLibraries" in licences.texts() }
        assertTrue(licences.texts().toString(), "Apache License 2.0" in licences.texts())
        assertTrue("Version 1.0 (1)" in licences.texts())
    }

    @Test
    fun theBackupFileAndTheDownloadFolderAreTheOnesThatTheUserPicks() {
        val activity = Screens.start()
        activity.select(R.id.nav_more)
        waitUntil { (activity.content(R.id.moreFrameLayout) as? MoreContentFragment)?.isResumed == true }
        (activity.content(R.id.moreFrameLayout) as MoreContentFragment).findPreference<Preference>("backup")!!.performClick()
        // Tapping "backup" launches ACTION_CREATE_DOCUMENT, and the URI returned as the result is
        // passed on as BackupService's "backup_file" extra.
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/backup")))
        waitUntil { shadowOf(activity).peekNextStartedService() != null }
        val backup = shadowOf(activity).nextStartedService
        assertEquals(BackupService::class.java.name to "content://files/backup", backup.component!!.className to backup.getStringExtra("backup_file"))

        activity.openFromMore("settings")
        waitUntil { activity.content(R.id.settingsFrameLayout)?.isResumed == true }
        val settings = activity.content(R.id.settingsFrameLayout) as PreferencesFragment
        // The "download_dir" entry opens a tree picker, and the picked URI is written to the
        // preference of the same key.
        settings.findPreference<Preference>("download_dir")!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/tree/pictures")))
        waitUntil { PreferenceManager.getDefaultSharedPreferences(activity).getString("download_dir", null) == "content://files/tree/pictures" }

        // Leaving Settings takes its preferences with it.
        activity.onBackPressed()
        waitUntil { (activity.content(R.id.moreFrameLayout) as? MoreContentFragment)?.isResumed == true }
        assertFalse(settings.isAdded)
    }

    @Test
    fun aRatingSwitchedInTheSettingsHidesThosePostsWhenBrowseIsShownAgain() {
        val serverId = storedServer()
        val activity = Screens.start()
        // Unfiltered, the board gives the twelve posts 112 down to 101.
        assertEquals(listOf(112, 111, 110, 109, 108, 107, 106, 105, 104, 103, 102, 101), activity.browsePosts(serverId))
        activity.openFromMore("settings")
        val settings = activity.content(R.id.settingsFrameLayout) as PreferencesFragment
        // The click flips the switch; only post 105 must disappear once Browse is selected again.
        settings.findPreference<SwitchPreferenceCompat>("hide_explicit")!!.performClick()

        activity.select(R.id.nav_browse)
        waitUntil { activity.shownPosts() == listOf(112, 111, 110, 109, 108, 107, 106, 104, 103, 102, 101) }
    }

    @Test
    fun aBlacklistedTagAddedForAServerHidesItsPostsOnBrowseAndIsEditedAndDeleted() {
        val serverId = storedServer()
        val activity = Screens.start()
        var screen = activity.openFromMore("blacklisted_tags")
        waitUntil { (activity.screen() as BlacklistedTagFragment).viewModel.servers.value.isNotEmpty() }
        // The floating button opens the add dialog, which has a tag field and a list of servers,
        // here only the stored one, which the item click checks.
        screen.findViewById<View>(R.id.blacklistedTagFloatingButton).performClick()
        latestDialog().findViewById<TextView>(R.id.blacklistedTagInput)!!.text = "snow"
        val servers = latestDialog().listView
        waitUntil { servers.childCount == 1 }
        servers.performItemClick(servers.getChildAt(0), 0, 0)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = screen.findViewById<ViewGroup>(R.id.blacklisted_tag_list_recyclerview)
        waitUntil { list.childCount == 1 }
        // A row reads as the tag, its servers' titles, then the delete button.
        assertEquals(listOf("snow", "Board", "Delete"), list.texts())

        // Compared with the unfiltered list, the snow tag removes 111 and 104.
        assertEquals(listOf(112, 110, 109, 108, 107, 106, 105, 103, 102, 101), activity.browsePosts(serverId))

        // Opening the screen again gives a new view, so the list is looked up anew.
        screen = activity.openFromMore("blacklisted_tags")
        val edited = screen.findViewById<ViewGroup>(R.id.blacklisted_tag_list_recyclerview)
        waitUntil { edited.childCount == 1 }
        // Clicking the row opens the edit dialog filled with the current tag.
        edited.getChildAt(0).performClick()
        assertEquals("snow", latestDialog().findViewById<TextView>(R.id.blacklistedTagInput)!!.text.toString())
        latestDialog().findViewById<TextView>(R.id.blacklistedTagInput)!!.text = "night"
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The edit keeps the link to the same server.
        waitUntil { blacklist() == listOf("night" to listOf(serverId)) }

        waitUntil { edited.texts().firstOrNull() == "night" }
        // The row's delete button removes both the tag and its row.
        edited.getChildAt(0).findViewById<View>(R.id.blacklisted_tag_delete).performClick()
        waitUntil { blacklist().isEmpty() && edited.childCount == 0 }
    }
}
