/*
 * Writes a backup on a background thread each time the service is started. onCreate starts a
 * HandlerThread with a ServiceHandler on its looper, and each onStartCommand posts one message
 * carrying the start id and the intent extras. handleMessage reads four lists from the database,
 * encodes them with ProtoBuf as one Backup record and writes the bytes to the URI in
 * "backup_file". After each message the service stops itself with that message's start id.
 */
package com.zenrato.shachi.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.util.Log
import app.backup.Backup
import app.backup.FavoriteBackup
import app.backup.SavedSearchBackup
import app.backup.SearchHistoryBackup
import app.backup.ServerBackup
import app.model.SavedSearch
import app.model.SearchHistory
import com.zenrato.shachi.data.api.call
import com.zenrato.shachi.data.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Started service that writes the servers, saved searches, search history and favourites, as the protobuf records of
 * app.backup, into the file whose URI the start request carries in its "backup_file" extra.
 */
class BackupService : Service() {
    /**
     * Null until onCreate runs; onStartCommand drops a request while it is still null.
     */
    var handler: ServiceHandler? = null

    inner class ServiceHandler(looper: Looper) : Handler(looper) {
        private val database: AppDatabase
            get() = AppDatabase.getInstance(applicationContext)

        /** Runs on the HandlerThread looper, one request at a time; a failure is logged and nothing is kept. */
        override fun handleMessage(msg: Message) {
            val file = msg.data.getString("backup_file")
            if (file != null) {
                try {
                    // runBlocking holds this handler thread, not the main thread, until the four
                    // queries finish in the order listed.
                    val backup = runBlocking {
                        Backup(getServerBackup(), getSavedSearchBackup(), getSearchHistoryBackup(), getFavoritesBackup())
                    }
                    // A null stream skips the write without notice; use closes the stream even
                    // when encoding or writing throws.
                    contentResolver.openOutputStream(Uri.parse(file))?.use {
                        it.write(ProtoBuf.encodeToByteArray(Backup.serializer(), backup))
                    }
                } catch (e: Exception) {
                    // Any exception, from the database or from I/O, is only logged; nothing
                    // reports it to whoever started the service.
                    Log.e("ServiceHandler", e.toString())
                }
            }
            // stopSelf with this start id stops the service only if no later start request has
            // arrived, so a backup queued behind this one still runs.
            stopSelf(msg.arg1)
        }

        /**
         * first takes the flow's first emitted list as a snapshot of the current rows; each
         * server's fields are copied, including its selected flag.
         */
        suspend fun getServerBackup(): List<ServerBackup> = database.serverDao().observeAll().first().map {
            ServerBackup(it.serverId, it.type, it.title, it.url, it.username, it.password, it.blacklistedTags, it.selected)
        }

        suspend fun getSavedSearchBackup(): List<SavedSearchBackup> =
            call<List<SavedSearch>> { database.savedSearchDao().removeServiceSearches(it) }.map {
                SavedSearchBackup(it.savedSearchId, it.tags, it.title, it.serverId, it.order, it.dateAdded)
            }

        suspend fun getSearchHistoryBackup(): List<SearchHistoryBackup> =
            call<List<SearchHistory>> { database.searchHistoryDao().getAll(it) }.map {
                SearchHistoryBackup(it.searchHistoryId, it.serverId, it.createdAt, it.tags)
            }

        suspend fun getFavoritesBackup(): List<FavoriteBackup> = database.favoriteDao().attachService().map {
            FavoriteBackup(
                it.height, it.width, it.score, it.fileUrl, it.parentId, it.sampleUrl, it.sampleWidth, it.sampleHeight,
                it.previewUrl, it.previewWidth, it.previewHeight, it.rating, it.tags, it.postId, it.serverId, it.change,
                it.md5, it.creatorId, it.hasChildren, it.createdAt, it.status, it.source, it.hasNotes, it.hasComments,
                it.postUrl, it.dateAdded,
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        val thread = HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        handler = ServiceHandler(thread.looper)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler?.obtainMessage()?.let { msg ->
            msg.arg1 = startId
            // With a null intent the data stays empty, so handleMessage finds no file and only
            // stops.
            msg.data = intent?.extras
            handler?.sendMessage(msg)
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // redeliver this request.
        return START_NOT_STICKY
    }
}
