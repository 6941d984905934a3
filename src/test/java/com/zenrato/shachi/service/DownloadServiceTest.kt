/*
 * Runs DownloadService on a post fetched from the board and checks where its bytes land, which
 * notification it posts, and what happens on a null intent or a missing file. The nested Folder
 * provider plays the document tree. A createDocument call comes back as the document "root/<name>"
 * of the tree. Opening that document opens the file of the same relative path under the app's
 * cache dir, so a saved file can be read back directly with file("root/<name>").
 */
package com.zenrato.shachi.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import app.model.Post
import app.model.Server
import app.model.ServerType
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.post.PostRepository
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import com.zenrato.shachi.ui.Screens
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DownloadService saving the stand-in board's files into a document tree that the test's provider keeps. */
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    private val board = Screens.board

    /** The chosen folder: the tree "root" and its documents "root/<name>", as files under the app's cache dir. */
    class Folder : ContentProvider() {
        override fun onCreate() = true

        // DocumentsContract.createDocument: a document of the display name in the parent.
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
            // The parent's URI arrives in extras under "uri". The returned URI reuses that tree
            // with document id "root/<name>", for example "root/abc.jpg" for the display name
            // "abc.jpg".
            val name = extras!!.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable("uri"), "root/$name"))
        }

        /**
         * The document id is taken as a path under the cache dir, and the mode string is turned
         * into ParcelFileDescriptor open flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    private fun file(id: String) = File(app.cacheDir, id)

    @Before
    fun folder() {
        // The root folder must exist before openFile can create a document file inside it.
        file("root").mkdirs()
        // Registers Folder under the authority "test.folder", the same one the tree URI in
        // download is built with.
        Robolectric.setupContentProvider(Folder::class.java, "test.folder")
    }

    private fun post(): Post = runBlocking {
        val server = Server(3, ServerType.Danbooru, "Board", board.url("danbooru"), null, null)
        // Post 110 is fetched through the real repository and API, so its fileUrl points at the
        // board.
        PostRepository(BooruApi()).getPost(server, 110)!!
    }

    /** Starts the service for the post, waits for its request, and gives the post's notification. */
    private fun download(post: Post): Notification {
        val service = Robolectric.setupService(DownloadService::class.java)
        val tree = DocumentsContract.buildTreeDocumentUri("test.folder", "root")
        service.onStartCommand(Intent().putExtra("post", post).putExtra("download_dir", tree.toString()), 0, 1)
        // Idling the handler looper runs the whole download before the notification is read; the
        // notification is looked up by the post id.
        shadowOf(service.handler.looper).idle()
        return shadowOf(notifications).getNotification(post.postId)
    }

    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun savesThePostsFileIntoTheFolderAndPostsTheFinishedNotification() {
        val post = post()
        val notification = download(post)

        assertArrayEquals(URL(post.fileUrl).readBytes(), file("root/" + post.fileUrl.substringAfterLast('/')).readBytes())
        assertEquals(listOf("Download finished", "download"), listOf(notification.text, notification.channelId))
        assertEquals("Download", notifications.getNotificationChannel("download").name)
    }

    @Test
    fun aStickyRestartWithNoIntentOnlyStopsTheService() {
        val service = Robolectric.setupService(DownloadService::class.java)
        // A null intent is what a sticky restart delivers; the service must stop itself without
        // downloading anything.
        service.onStartCommand(null, 0, 1)
        shadowOf(service.handler.looper).idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aFileTheServerLacksPostsTheErrorText() {
        // Swapping the "/original/" segment for "/missing/" makes the server have no such file,
        // which shows up as a FileNotFoundException naming the URL.
        val post = post().run { copy(fileUrl = fileUrl.replace("/original/", "/missing/")) }

        assertEquals("Download error: java.io.FileNotFoundException: ${post.fileUrl}", download(post).text)
    }
}
