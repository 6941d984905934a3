/*
 * Fills the database with one selected server, a saved search, a history entry and a favourite
 * post, then runs BackupService against a file in the cache dir. It decodes that file as a
 * protobuf Backup and compares it with the expected value. DAO calls run inside runBlocking, and
 * the service's queued work runs when its handler looper is idled.
 */
package com.zenrato.shachi.service

import android.content.Intent
import android.net.Uri
import app.backup.Backup
import app.backup.FavoriteBackup
import app.backup.SavedSearchBackup
import app.backup.SearchHistoryBackup
import app.backup.ServerBackup
import app.model.Post
import app.model.Rating
import app.model.SavedSearch
import app.model.SearchHistory
import app.model.SelectedServer
import app.model.Server
import app.model.ServerType
import com.zenrato.shachi.data.database.AppDatabase
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.protobuf.ProtoBuf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** BackupService writing what the database holds into the chosen file. */
@RunWith(RobolectricTestRunner::class)
class BackupServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    /**
     * Closes and clears the database singleton so the next test's getInstance builds a new one
     * instead of seeing these rows.
     */
    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Calls a method that takes the continuation directly: suspendCoroutineUninterceptedOrReturn
     * hands it the current continuation. If the method returns COROUTINE_SUSPENDED, the caller
     * waits for the resume; otherwise the returned value is the result.
     */
    private suspend fun <T> call(method: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(method)

    @Test
    fun writesTheServersSavedSearchesHistoryAndFavoritesAsProtobuf() {
        val post = Post(
            10, 20, 5, "https://a.test/f.png", null, null, 4, null, "https://a.test/p.png", null, 3, Rating.Questionable,
            "cat dog", 7, 1, 1, "md5", 9, true, "2024-01-01", "active", "src", false, true, "https://a.test/7", 1000L,
        )
        runBlocking {
            db.serverDao().insert(Server(1, ServerType.Telbemex, "Board", "https://a.test", "u", "p"))
            // Selecting server 1 is why its ServerBackup below carries true as its last field.
            db.serverDao().select(SelectedServer(1))
            call<Unit> { db.savedSearchDao().insert(SavedSearch(2, "blue_sky", "Sky", 1, 3, 40L), it) }
            call<Unit> { db.searchHistoryDao().insert(SearchHistory(5, 1, 50L, "cat"), it) }
            db.favoriteDao().insert(post)
        }
        val file = File(app.cacheDir, "shachi.backup")
        val service = Robolectric.setupService(BackupService::class.java)
        service.onStartCommand(Intent().putExtra("backup_file", Uri.fromFile(file).toString()), 0, 1)
        // Idling the handler's looper runs the queued backup before the file is read.
        shadowOf(service.handler!!.looper).idle()

        // Same 26 values as the Post above, field for field, so the favourite must come out of the
        // backup with every field equal.
        val favorite = FavoriteBackup(
            10, 20, 5, "https://a.test/f.png", null, null, 4, null, "https://a.test/p.png", null, 3, Rating.Questionable,
            "cat dog", 7, 1, 1, "md5", 9, true, "2024-01-01", "active", "src", false, true, "https://a.test/7", 1000L,
        )
        assertEquals(
            Backup(
                listOf(ServerBackup(1, ServerType.Telbemex, "Board", "https://a.test", "u", "p", null, true)),
                listOf(SavedSearchBackup(2, "blue_sky", "Sky", 1, 3, 40L)),
                listOf(SearchHistoryBackup(5, 1, 50L, "cat")),
                listOf(favorite),
            ),
            ProtoBuf.decodeFromByteArray(Backup.serializer(), file.readBytes()),
        )
    }
}
