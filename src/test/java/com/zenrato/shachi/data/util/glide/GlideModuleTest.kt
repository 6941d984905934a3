/*
 * Drives a real Glide file load of one image URL, with a progress listener registered under that
 * exact URL in GlideModule.ProgressDispatcher.listeners, and then checks the reports. The last
 * report must be (bytes, bytes, true), where bytes is the file's full size. Every earlier report
 * must have done false, and the listener entry must be gone once the load is done.
 */
package com.zenrato.shachi.data.util.glide

import android.os.Looper
import com.bumptech.glide.Glide
import java.net.URL
import oa.o
import com.zenrato.shachi.ui.Screens
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BoardData

/** Images loaded through Glide, which finds GlideModule, from the stand-in board. */
@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {
    private val board = Screens.board

    /**
     * Runs before and after each test so every load starts on a fresh Glide singleton and none
     * carries into the next test.
     */
    @Before @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun loadingAnImageReportsProgressToTheListenerOfItsUrlEndingWithDone() {
        val url = board.url("data") + "/original/" + BoardData.post(110).md5() + ".jpg"
        val reports = mutableListOf<List<Any>>()
        GlideModule.ProgressDispatcher.listeners[url] = ab.q_2<Long, Long, Boolean, o> { read, total, done ->
            reports += listOf(read, total, done)
            null
        }

        val load = Glide.with(RuntimeEnvironment.getApplication()).asFile().load(url).submit()
        val until = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper so posted callbacks run, until the
        // load is done and the newest report has done true.
        while ((!load.isDone || reports.lastOrNull()?.last() != true) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val size = URL(url).readBytes().size.toLong()
        assertEquals(listOf(size, size, true), reports.last())
        assertTrue(reports.dropLast(1).all { it[2] == false } && !GlideModule.ProgressDispatcher.listeners.containsKey(url))
        assertEquals(size, load.get().length())
    }
}
