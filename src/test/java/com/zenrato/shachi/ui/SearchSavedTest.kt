package com.zenrato.shachi.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Post
import app.model.ServerType
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.post.PostRepository
import com.zenrato.shachi.data.saved.SavedSearchRepository
import com.zenrato.shachi.ui.Screens.screen
import com.zenrato.shachi.ui.Screens.shownPosts
import com.zenrato.shachi.ui.Screens.waitUntil
import com.zenrato.shachi.ui.post_detail.PostDetailFragment
import com.zenrato.shachi.ui.saved.SavedFragment
import com.zenrato.shachi.ui.search.SearchFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Search, its history, saved searches and favourites, through MainActivity, the real database and the stand-in board. */
@RunWith(RobolectricTestRunner::class)
class SearchSavedTest {
    private val board = Screens.board

    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun close() = Screens.close()

    /**
     * select is MainActivity's tab switch; waiting for the new screen's view keeps callers from
     * reading a binding before it exists.
     */
    private fun MainActivity.open(tab: Int) {
        select(tab)
        waitUntil { screen().view != null }
    }

    /** The first line of each row shown. */
    private fun RecyclerView.texts() =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }

    /**
     * The cast throws if the latest dialog is not an appcompat AlertDialog, or if no dialog has
     * been shown.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /**
     * Reads search_history with raw SQL rather than a DAO; generateSequence ends at the first
     * null, which comes once moveToNext reports no more rows.
     */
    private fun history() = db.openHelper.readableDatabase.query("SELECT server_id, tags FROM search_history").use { row ->
        generateSequence { if (row.moveToNext()) row.getInt(0) to row.getString(1) else null }.toList()
    }

    private fun savedSearches() = runBlocking { db.savedSearchDao().observeAll().first() }.map { it.savedSearch }

    @Test
    fun aTypedPrefixSuggestsTheServersTags() {
        Screens.storedServer(board, ServerType.Danbooru)
        val activity = Screens.start()
        activity.open(R.id.nav_search)
        val input = (activity.screen() as SearchFragment).binding.searchInput

        input.setText("cat ku")
        // Suggestions arrive after the board answers; a null adapter counts as zero.
        waitUntil { (input.adapter?.count ?: 0) > 0 }
        // Only the last word, ku, is completed: the earlier word cat is kept as typed, and
        // kuro_the_cat replaces the prefix.
        assertEquals("cat kuro_the_cat", input.adapter.getItem(0))
    }

    @Test
    fun aSearchShowsItsPostsOnBrowseAndStaysInTheHistoryUntilDeleted() {
        val server = Screens.storedServer(board, ServerType.Danbooru)
        val activity = Screens.start()
        activity.open(R.id.nav_search)
        (activity.screen() as SearchFragment).binding.apply {
            searchInput.setText("cat")
            searchButton.performClick()
        }
        waitUntil { activity.shownPosts().isNotEmpty() }
        assertEquals(listOf(110, 109, 103, 101), activity.shownPosts())
        assertEquals(listOf(server.serverId to "cat"), history())

        activity.open(R.id.nav_search)
        val list = (activity.screen() as SearchFragment).binding.searchHistoryList
        waitUntil { list.childCount == 1 }
        assertEquals("Board", list.getChildAt(0).findViewById<TextView>(android.R.id.text2).text.toString())
        assertEquals(listOf("cat"), list.texts())
        // A long click asks for confirmation; the positive button removes the row from both the
        // list and the table.
        list.getChildAt(0).performLongClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.childCount == 0 }
        assertEquals(emptyList<Any>(), history())
    }

    @Test
    fun aFavouriteIsListedOnSavedOpensItsDetailAndIsRemoved() {
        val server = Screens.storedServer(board, ServerType.Danbooru)
        // The favourite is fetched from the board through the app's repository before start, so
        // Saved finds it when it first loads; !! fails the test if the board has no post 110.
        runBlocking { db.favoriteDao().insert(PostRepository(BooruApi()).getPost(server, 110)!!) }
        val activity = Screens.start()
        activity.open(R.id.nav_saved)
        var list = (activity.screen() as SavedFragment).binding.favoriteList
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitUntil { (activity.screen() as? PostDetailFragment)?.view != null }
        assertEquals(110, ((activity.screen() as PostDetailFragment).requireArguments().get("post") as Post).postId)
        // A fragment brought back from the back stack gets a new view, so the list is looked up
        // again below.
        activity.onBackPressed()
        waitUntil { (activity.screen() as? SavedFragment)?.view != null }
        list = (activity.screen() as SavedFragment).binding.favoriteList
        waitUntil { list.childCount == 1 }

        list.getChildAt(0).performLongClick()
        waitUntil { Screens.popupList() != null }
        // The long click shows a popup menu; its second item, at position 1, removes the
        // favourite.
        Screens.popupList()!!.let { it.performItemClick(it.getChildAt(1), 1, 0) }
        waitUntil { list.childCount == 0 }
        assertEquals(emptyList<Any>(), runBlocking { db.favoriteDao().attachService() })
    }

    @Test
    fun aSavedSearchIsEditedRunAndDeletedAndAnEditWithNoTitleIsRefused() {
        val server = Screens.storedServer(board, ServerType.Danbooru)
        runBlocking { SavedSearchRepository(db.savedSearchDao()).saveSearch("Cats", "cat", server.serverId) }
        val activity = Screens.start()
        activity.open(R.id.nav_saved)
        val list = (activity.screen() as SavedFragment).binding.savedSearchList
        waitUntil { list.childCount == 1 }
        assertEquals("cat · Board", list.getChildAt(0).findViewById<TextView>(android.R.id.text2).text.toString())

        // The edit runs twice, first with an empty title, which must be refused, then with
        // Kittens. shown is the number of toasts that should already exist, so each pass waits for
        // one more toast.
        listOf("", "Kittens").forEachIndexed { shown, title ->
            list.getChildAt(0).performLongClick()
            latestDialog().findViewById<TextView>(R.id.savedSearchTitleInput)!!.text = title
            latestDialog().findViewById<TextView>(R.id.savedSearchTagsInput)!!.text = "cat night"
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { ShadowToast.shownToastCount() > shown }
        }
        assertEquals(true, ShadowToast.showedToast("Can't save search if selected tags is empty"))
        waitUntil { list.texts() == listOf("Kittens") }
        assertEquals(listOf("Kittens" to "cat night"), savedSearches().map { it.title to it.tags })

        list.getChildAt(0).performClick()
        waitUntil { activity.shownPosts().isNotEmpty() }
        // With the edited tags cat night, the board returns only post 109, against four posts for
        // cat alone.
        assertEquals(listOf(109), activity.shownPosts())

        activity.open(R.id.nav_saved)
        val shown = (activity.screen() as SavedFragment).binding.savedSearchList
        waitUntil { shown.childCount == 1 }
        shown.getChildAt(0).performLongClick()
        // The neutral button of the edit dialog deletes the saved search.
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitUntil { shown.childCount == 0 }
        assertEquals(emptyList<Any>(), savedSearches())
    }
}
