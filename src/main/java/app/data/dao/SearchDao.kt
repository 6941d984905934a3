package app.data.dao

import app.model.SelectedServer
import app.model.Server
import app.model.ServerView
import kotlinx.coroutines.flow.Flow

/** Data access for the servers (ServerDao): the server table, the selection, and server_view to read them. */
interface SearchDao {
    /** Every server as a server_view row, again on each change of the servers, the selection or their tags. */
    fun observeAll(): Flow<List<ServerView>>

    /** The selected server, or null when none is. */
    suspend fun getSelected(): ServerView?

    /** Resolves to the new server id; a URL already stored fails. */
    suspend fun insert(server: Server): Long

    /**
     * Suspends until the write is committed; like the other writes, it runs in one transaction of
     * its own.
     */
    suspend fun update(server: Server)

    /** Deletes the server; its selection, tags, favorites, saved searches and history go with it. */
    suspend fun delete(server: Server)

    /** Makes the given server the selected one, replacing the previous selection. */
    suspend fun select(selectedServer: SelectedServer)
}
