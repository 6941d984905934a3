package blacklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.BlacklistedTagDao
import app.data.dao.ServerDao
import app.model.BlacklistedTag
import app.model.BlacklistedTagRef
import app.model.BlacklistedTagWithRefs
import app.model.ServerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The blacklisted tags with the servers they apply on, and their changes. */
class BlacklistedTagViewModel(serverDao: ServerDao, private val dao: BlacklistedTagDao) : ViewModel() {
    val tags: Flow<List<BlacklistedTagWithRefs>> = dao.observeAll()

    /**
     * Started eagerly so the dialog can read servers.value at once. The value is an empty list
     * until the first query result.
     */
    val servers: StateFlow<List<ServerView>> =
        serverDao.observeAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Blacklists the tags on the servers; tags already stored keep their row and gain the servers. */
    fun add(tags: String, serverIds: List<Int>) {
        // The write runs in viewModelScope, so it outlives the dialog but is cancelled when the
        // model is cleared.
        viewModelScope.launch {
            // The row with the same text is looked up first. Otherwise a row is inserted with id
            // 0, and the id the insert returns is used.
            val id = dao.findByTags(tags)?.blacklistedTagId ?: dao.insert(BlacklistedTag(tags, 0)).toInt()
            dao.insertAll(serverIds.map { BlacklistedTagRef(it, id) })
        }
    }

    /** Stores the tag's new text; replacing its row drops its servers (cascade), so the ones given are linked anew. */
    fun edit(tag: BlacklistedTag, tags: String, serverIds: List<Int>) {
        viewModelScope.launch {
            // Writing the row again keeps the tag's id, and the links below are made to that same
            // id.
            dao.insert(BlacklistedTag(tags, tag.blacklistedTagId))
            dao.insertAll(serverIds.map { BlacklistedTagRef(it, tag.blacklistedTagId) })
        }
    }

    fun delete(tag: BlacklistedTag) {
        viewModelScope.launch { dao.delete(tag) }
    }
}
