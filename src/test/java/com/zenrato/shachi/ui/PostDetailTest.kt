package com.zenrato.shachi.ui

import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import androidx.core.os.bundleOf
import app.browse.base.BaseBrowseFragment
import app.browse.tasks.ServerPagingAdapter
import app.model.Post
import app.model.ServerType
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.ui.Screens.screen
import com.zenrato.shachi.ui.Screens.waitUntil
import com.zenrato.shachi.ui.post_detail.PostDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf

/** Post detail, opened from Browse through MainActivity, with the real database and the stand-in board. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    private val board = Screens.board

    private val db get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun close() = Screens.close()

    /** The first post on Browse. */
    private fun MainActivity.firstPost(): Post {
        // The cast assumes Browse is the screen shown first after start; any other fragment throws
        // ClassCastException.
        val adapter = (screen() as BaseBrowseFragment).binding.postsRecyclerView.adapter as ServerPagingAdapter
        // Until paging delivers, itemCount is zero and first() would throw NoSuchElementException.
        waitUntil { adapter.itemCount > 0 }
        return adapter.snapshot().items.first()
    }

    private fun MainActivity.openDetail(post: Post): PostDetailFragment {
        open(PostDetailFragment().apply { arguments = bundleOf("post" to post, "tags" to "") })
        // binding needs the view, so waiting for the fragment swap alone is not enough.
        waitUntil { screen() is PostDetailFragment && screen().view != null }
        return screen() as PostDetailFragment
    }

    @Test
    fun aPostOpenedFromBrowseShowsItsSourceRatingScorePostedTimeAndTags() {
        Screens.storedServer(board, ServerType.Telbemex)
        val activity = Screens.start()
        val post = activity.firstPost()
        (activity.screen() as BaseBrowseFragment).binding.postsRecyclerView.getChildAt(0).performClick()
        waitUntil { activity.screen() is PostDetailFragment && activity.screen().view != null }

        val binding = (activity.screen() as PostDetailFragment).binding
        waitUntil { binding.tagsTextview.text.isNotEmpty() }
        assertTrue(post.timeSinceCreated, post.timeSinceCreated.contains("2024"))
        assertEquals(
            listOf("https://example.org/a/112", "Safe", "40", post.timeSinceCreated, "blue_sky cloud sea highres"),
            listOf(binding.sourceUrl, binding.ratingTextview, binding.scoreTextview, binding.postedTextview, binding.tagsTextview)
                .map { it.text.toString() }
        )

        // Toolbar keeps its navigation button in the private field mNavButtonView, so reflection
        // is the way to click Up here.
        ReflectionHelpers.getField<ImageButton>(binding.postDetailTopappbar, "mNavButtonView").performClick()
        waitUntil { activity.screen() is BaseBrowseFragment }
    }

    @Test
    fun theDetailIsLoadedFromTheServerSharedAndOpenedInTheBrowserOrNoServerShown() {
        val server = Screens.storedServer(board, ServerType.Telbemex)
        val activity = Screens.start()
        val post = activity.firstPost()
        // The tags are set to "old" so that the wait below passes only once the detail has
        // replaced them with the tags the board serves.
        val binding = activity.openDetail(post.copy(tags = "old")).binding
        waitUntil { binding.tagsTextview.text.toString() == "blue_sky cloud sea highres" }

        binding.postDetailTopappbar.menu.performIdentifierAction(R.id.action_share, 0)
        // The share goes through a chooser, which carries the real intent under EXTRA_INTENT; if
        // none was started, the not-null assertion fails the test.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(server.postUrl(112), share.getStringExtra(Intent.EXTRA_TEXT))
        binding.postDetailTopappbar.menu.performIdentifierAction(R.id.action_open_browser, 0)
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse(server.postUrl(112)), browser.action to browser.data)

        // serverId + 1 matches no server this test stored, so opening in the browser finds none
        // and shows the "No server" text.
        val gone = activity.openDetail(post.copy(serverId = server.serverId + 1)).binding
        gone.postDetailTopappbar.menu.performIdentifierAction(R.id.action_open_browser, 0)
        waitUntil { Screens.findText(activity.window.decorView, "No server") != null }
    }
}
