package com.zenrato.shachi.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.browse.base.BaseBrowseFragment
import app.browse.tasks.ServerPagingAdapter
import app.model.SelectedServer
import app.model.Server
import app.model.ServerType
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.data.database.AppDatabase
import java.time.Duration
import org.junit.Assert.fail
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.BoardServer

/** Test helpers: the app opened as the user opens it, and waiting on its threads. */
object Screens {
    /** The stand-in board, one for the whole run. */
    val board: BoardServer by lazy { BoardServer.start() }

    /**
     * setup() takes the activity through create, start, resume and visible, as a launch does.
     */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper until the condition holds (the database and the network answer on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        // There are at most 500 rounds, each advancing the looper clock by 20 ms and sleeping 20
        // ms, which is about 10 s of each before failing.
        repeat(500) {
            // This runs posted tasks and lets delayed ones fire by moving the looper clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The sleep gives the database and network threads real time to answer.
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** The list of the popup menu shown last. */
    fun popupList(): ListView? =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").lastOrNull()?.find()

    private fun View.find(): ListView? =
        this as? ListView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }

    /** The view under the root that shows the text. */
    fun findText(root: View, text: String): View? =
        if ((root as? android.widget.TextView)?.text?.toString() == text) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }

    /** A server of the kind on the stand-in board, stored and selected, as the user adds one. */
    fun storedServer(board: BoardServer, type: ServerType): Server = runBlocking {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // The board path is the type name in lower case, so Danbooru gives "danbooru".
        val server = Server(0, type, "Board", board.url(type.name.lowercase()), null, null)
        val id = db.serverDao().insert(server).toInt()
        db.serverDao().select(SelectedServer(id))
        // The stored id goes into the returned copy, because the inserted object still has 0.
        server.copy(serverId = id)
    }

    /**
     * This throws when nothing is in the main container.
     */
    fun MainActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.main_container)!!

    /** The ids of the posts that Browse shows, none when another screen is shown. */
    fun MainActivity.shownPosts(): List<Int> {
        val browse = screen() as? BaseBrowseFragment ?: return emptyList()
        // Only posts in pages already loaded are listed.
        return (browse.binding.postsRecyclerView.adapter as ServerPagingAdapter).snapshot().items.map { it.postId }
    }

    /**
     * Closes the database between tests, as a new start of the app would, and drops the factory that Android keeps
     * for the process: it holds the first test's application.
     */
    fun close() {
        // The database is closed before the instance is dropped, so the next getInstance opens a
        // fresh one.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        // The private static sInstance is the process-wide factory.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    }
}
