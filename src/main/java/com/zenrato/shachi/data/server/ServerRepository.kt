package com.zenrato.shachi.data.server

import app.model.SelectedServer
import app.model.Server
import app.model.ServerView
import com.zenrato.shachi.data.database.AppDatabase
import kotlinx.coroutines.flow.Flow

/** The servers the user added, and which one is selected. */
class ServerRepository(db: AppDatabase) {
    private val dao = db.serverDao()

    /** Every server as a server_view row, again on each change. */
    fun observeAll(): Flow<List<ServerView>> = dao.observeAll()

    /**
     * Room returns the new row's id, so a server just added can be selected.
     */
    suspend fun insert(server: Server): Long = dao.insert(server)

    suspend fun update(server: Server) = dao.update(server)

    /**
     * The selection is stored as a SelectedServer row that holds the server's id.
     */
    suspend fun select(serverId: Int) = dao.select(SelectedServer(serverId))
}
