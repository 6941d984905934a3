package com.zenrato.shachi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrato.shachi.ui.Screens
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.BoardServer

/**
 * The start (README): the app opened as a user opens it, under Robolectric, beside the stand-in board. It prints the
 * board's URL and the texts on the screen, and leaves the screen in target/start.png. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        BoardServer.start().use { board ->
            println("Stand-in board: ${board.url("mivodex")} (also /telbemex and /danbooru; login ${BoardServer.LOGIN} / ${BoardServer.PASSWORD})")
            val activity = Screens.start()
            Screens.waitUntil { true }
            val root = activity.window.decorView
            // Sized from the laid-out decor view; a width or height of zero makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and the target directory must already
            // exist or the stream fails to open.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen: target/start.png")
            texts(root).forEach { println("  $it") }
        }
    }

    /**
     * Depth first, in child order. A hidden view skips its whole subtree, and blank texts are
     * dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
