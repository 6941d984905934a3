/*
 * Starts MainActivity through Screens and drives Browse, the servers dialog, the server editor,
 * saved searches and a post's long-press menu, checking the results in the database and on screen.
 * Most steps act through views or menus and then poll with waitUntil, because loading and database
 * writes finish later. storedServer puts a selected Danbooru server in the database before the
 * activity starts, for the tests that begin with one. Screens.close runs after each test.
 */
package com.zenrato.shachi.ui

import android.content.DialogInterface
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.browse.base.BaseBrowseFragment
import app.browse.tasks.ServerPagingAdapter
import app.model.BlacklistedTag
import app.model.BlacklistedTagRef
import app.model.Post
import app.model.SelectedServer
import app.model.Server
import app.model.ServerType
import app.model.ServerView
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.service.DownloadService
import com.zenrato.shachi.ui.Screens.screen
import com.zenrato.shachi.ui.Screens.waitUntil
import com.zenrato.shachi.ui.server_edit.ServerEditFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Browse and the servers, through MainActivity, the real database and the stand-in board. */
@RunWith(RobolectricTestRunner::class)
class BrowseServersTest {
    private val board = Screens.board

    /**
     * A getter, so every use calls getInstance again rather than keeping one instance for the
     * whole test.
     */
    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun close() = Screens.close()

    private fun MainActivity.browse() = screen() as BaseBrowseFragment

    private fun MainActivity.shownPosts(): List<Int> {
        val adapter = browse().binding.postsRecyclerView.adapter as ServerPagingAdapter
        return adapter.snapshot().items.map { it.postId }
    }

    private fun servers() = runBlocking { db.serverDao().observeAll().first() }

    private fun savedSearches() = runBlocking { db.savedSearchDao().observeAll().first() }.map { it.savedSearch }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /**
     * Gives null, not an exception, while the latest dialog isn't an AlertDialog or has no server
     * list, so waitUntil can poll it before the dialog appears.
     */
    private fun serverList() = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
        ?.findViewById<RecyclerView>(R.id.server_list)

    private fun storedServer(): Server = runBlocking {
        // Inserted with id 0 and selected by the id the insert returns. The Server returned is
        // rebuilt with that id, not read back.
        val id = db.serverDao().insert(Server(0, ServerType.Danbooru, "Board", board.url("danbooru"), null, null)).toInt()
        db.serverDao().select(SelectedServer(id))
        Server(id, ServerType.Danbooru, "Board", board.url("danbooru"), null, null)
    }

    private fun MainActivity.openServerEdit(): ServerEditFragment {
        // The servers action opens a dialog whose neutral button leads to the server editor.
        browse().binding.toolbar.menu.performIdentifierAction(R.id.action_servers, 0)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitUntil { screen() is ServerEditFragment }
        return screen() as ServerEditFragment
    }

    private fun MainActivity.fill(name: String, url: String, type: Int) {
        val view = screen().requireView()
        // type is a position in the spinner, which callers take as the index in
        // ServerType.values(); the save action then submits the form.
        view.findViewById<android.widget.Spinner>(R.id.server_type_spinner).setSelection(type)
        view.findViewById<TextView>(R.id.server_name_input).text = name
        view.findViewById<TextView>(R.id.server_url_input).text = url
        view.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.server_new_topappbar).menu
            .performIdentifierAction(R.id.action_save, 0)
    }

    @Test
    fun showsTheHelpTextWithNoServer() {
        val activity = Screens.start()

        waitUntil { activity.browse().view != null }
        assertEquals(View.VISIBLE, activity.browse().binding.serverHelpText.visibility)
        assertEquals(View.GONE, activity.browse().binding.retryButton.visibility)
    }

    @Test
    fun aServerAddedAndSelectedFillsBrowseWithThePostsThatTheSettingsAndItsBlacklistKeep() {
        val activity = Screens.start()
        // Questionable and explicit posts are hidden before the server exists, and the change is
        // committed so it holds when Browse loads.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("hide_questionable", true).putBoolean("hide_explicit", true).commit()
        activity.openServerEdit()
        activity.fill("Board", board.url("telbemex"), ServerType.values().indexOf(ServerType.Telbemex))
        waitUntil { activity.screen() is BaseBrowseFragment }
        val server = servers().single()
        // Adding a server doesn't select it; its selected flag is still false.
        assertEquals(listOf("Board", ServerType.Telbemex, false), listOf(server.title, server.type, server.selected))
        runBlocking {
            // The tag "snow" is linked to this server only, so its posts should drop out of this
            // server's results.
            val tagId = db.blacklistedTagDao().insert(BlacklistedTag("snow", 0)).toInt()
            db.blacklistedTagDao().insertAll(listOf(BlacklistedTagRef(server.serverId, tagId)))
        }

        activity.browse().binding.toolbar.menu.performIdentifierAction(R.id.action_servers, 0)
        waitUntil { serverList()?.childCount == 1 }
        // Clicking the row checks it; the positive button then confirms the choice and Browse
        // loads the posts.
        serverList()!!.getChildAt(0).performClick()
        waitUntil { (serverList()!!.getChildAt(0) as CheckedTextView).isChecked }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { activity.shownPosts().isNotEmpty() }
        // Against the twelve posts 112 down to 101 that MoreScreensTest sees unfiltered, 111, 109,
        // 105, 104 and 102 are gone. They are removed by the two rating settings and the snow
        // blacklist together.
        assertEquals(listOf(112, 110, 108, 107, 106, 103, 101), activity.shownPosts())
        assertEquals("Board", activity.browse().binding.toolbar.title.toString())
        assertEquals(View.GONE, activity.browse().binding.serverHelpText.visibility)
    }

    @Test
    fun aServerWithNoUrlOrNoAnswerIsNotStored() {
        val activity = Screens.start()
        val edit = activity.openServerEdit()
        // Its view is made again, as when the screen comes back from the back stack.
        activity.supportFragmentManager.beginTransaction().detach(edit).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(edit).commitNow()

        // Exactly one toast is expected, even though the view was made twice above.
        activity.fill("Board", "", 0)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed: No URL", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())

        // A URL the board doesn't answer gives some other "Failed: " message. The test waits for
        // the toast text to change, then checks that the editor is still shown and nothing was
        // stored.
        activity.fill("Board", board.url("nothing"), 0)
        waitUntil { ShadowToast.getTextOfLatestToast() != "Failed: No URL" }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed: "))
        assertTrue(activity.screen() is ServerEditFragment)
        assertEquals(emptyList<ServerView>(), servers())
    }

    @Test
    fun editingAServerKeepsItsId() {
        val stored = storedServer()
        val activity = Screens.start()
        activity.browse().binding.toolbar.menu.performIdentifierAction(R.id.action_servers, 0)
        waitUntil { serverList()?.childCount == 1 }
        // A long click on the row opens the editor for that server.
        serverList()!!.getChildAt(0).performLongClick()
        waitUntil { activity.screen() is ServerEditFragment }

        // Only the name changes; saving must update the row with the same id instead of adding
        // another.
        activity.fill("Renamed", stored.url, ServerType.values().indexOf(stored.type))
        waitUntil { activity.screen() is BaseBrowseFragment }
        assertEquals(listOf(stored.serverId to "Renamed"), servers().map { it.serverId to it.title })
    }

    @Test
    fun aSearchSavedFromBrowseIsStoredAndOneWithNoTitleIsRefused() {
        val stored = storedServer()
        val activity = Screens.start()
        // The search waits until Browse has loaded the selected server.
        waitUntil { activity.browse().viewModel.uiState.value.server != null }
        activity.browse().viewModel.search("cat")

        // The empty title goes first and must be refused with a toast; "Cats" is then stored. The
        // toast wait after "Cats" passes at once, so the save itself is awaited below.
        for (title in listOf("", "Cats")) {
            activity.browse().binding.toolbar.menu.performIdentifierAction(R.id.action_save_search, 0)
            latestDialog().findViewById<TextView>(R.id.savedSearchTitleInput)!!.text = title
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
        }
        waitUntil { savedSearches().isNotEmpty() }
        assertEquals(listOf(listOf("Cats", "cat", stored.serverId)), savedSearches().map { listOf(it.title, it.tags, it.serverId) })
        assertTrue(ShadowToast.showedToast("Can't save search if selected tags is empty"))
    }

    @Test
    fun aPostFavouritedFromItsMenuIsStoredAndOneDownloadedStartsTheDownload() {
        storedServer()
        val activity = Screens.start()
        val list = activity.browse().binding.postsRecyclerView
        waitUntil { list.childCount > 0 }
        // A long click on the first post, 112, opens its popup menu, and entry 0 favourites it.
        list.getChildAt(0).performLongClick()
        waitUntil { Screens.popupList() != null }
        Screens.popupList()!!.let { it.performItemClick(it.getChildAt(0), 0, 0) }

        // attachService is polled until the favourite is stored, and its dateAdded must then be
        // set.
        waitUntil { runBlocking { db.favoriteDao().attachService() }.isNotEmpty() }
        val favorite = runBlocking { db.favoriteDao().attachService() }.single()
        assertEquals(112, favorite.postId)
        assertTrue(favorite.dateAdded!! > 0)

        // With a download folder set, the second post's menu is expected to have three entries,
        // the third starting DownloadService.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("download_dir", "content://folder").commit()
        list.getChildAt(1).performLongClick()
        waitUntil { Screens.popupList()?.childCount == 3 }
        Screens.popupList()!!.let { it.performItemClick(it.getChildAt(2), 2, 2) }
        val started = shadowOf(activity).nextStartedService
        assertEquals(DownloadService::class.java.name, started.component!!.className)
        // The started intent carries the second post, 111, and the folder string unchanged.
        assertEquals(111 to "content://folder", started.getParcelableExtra<Post>("post")!!.postId to started.getStringExtra("download_dir"))
    }
}
