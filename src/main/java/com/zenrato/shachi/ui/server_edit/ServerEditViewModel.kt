/*
 * Holds the server being edited in a StateFlow. On save it checks the server and writes it through
 * ServerRepository, publishing Idle, then Success or Failed with a reason, in status. setUrl
 * creates a new Mivodex server with id 0 when none is set, so new and edited servers share one
 * save path, where id 0 selects insert and any other id selects update. The factory builds the
 * view model from the server and repositories it was given; the saved-state handle is not used.
 */
package com.zenrato.shachi.ui.server_edit

import android.database.SQLException
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.model.Server
import app.model.ServerType
import com.zenrato.shachi.data.post.PostRepository
import com.zenrato.shachi.data.server.ServerRepository
import com.zenrato.shachi.data.tag.TagRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The server being added (id 0) or edited, and the state of saving it. */
class ServerEditViewModel(
    server: Server?,
    private val postRepository: PostRepository,
    private val serverRepository: ServerRepository,
    private val tagRepository: TagRepository,
) : ViewModel() {
    val server = MutableStateFlow(server)
    val status = MutableStateFlow<ServerEditState>(ServerEditState.Idle)

    fun setUrl(url: String) {
        // Editing keeps every other field of the current server. With no server yet, a new one is
        // built from id 0, type Mivodex, an empty string, the given URL and two nulls.
        server.value = server.value?.copy(url = url) ?: Server(0, ServerType.Mivodex, "", url, null, null)
    }

    /** Reads the server once; when it answers, stores it: a new one is added, an edited one updated. */
    suspend fun save() {
        // Suspends until the connection test and the write finish; a null from failure means
        // success.
        status.value = failure()?.let { ServerEditState.Failed(it) } ?: ServerEditState.Success
    }

    /** Why the server can't be saved, or null once it is. */
    private suspend fun failure(): String? {
        // A missing server or an empty URL fails at once with "No URL", before any network or
        // database work.
        val server = server.value?.takeIf { it.url.isNotEmpty() } ?: return "No URL"
        // A non-null answer from the connection test becomes the reason, and nothing is stored.
        postRepository.testConnection(server)?.let { return it }
        return try {
            if (server.serverId == 0) serverRepository.insert(server) else serverRepository.update(server)
            null
        } catch (e: SQLException) {
            e.message ?: e.toString()
        }
    }
}

class ServerEditViewModelFactory(
    private val server: Server?,
    private val postRepository: PostRepository,
    private val serverRepository: ServerRepository,
    private val tagRepository: TagRepository,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * The cast is unchecked: whatever modelClass asks for, a ServerEditViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        ServerEditViewModel(server, postRepository, serverRepository, tagRepository) as T
}
