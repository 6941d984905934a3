package com.zenrato.shachi.data.saved

import app.data.dao.SavedSearchDao
import app.model.SavedSearch
import com.zenrato.shachi.data.api.call

/** The searches the user saved under a title. */
class SavedSearchRepository(private val dao: SavedSearchDao) {
    /**
     * Takes the fields rather than a SavedSearch, so the caller needs no id for a new search.
     */
    suspend fun saveSearch(name: String, query: String, serverId: Int): Unit = call { dao.save(name, query, serverId, it) }

    /** Stores the search in place of the one with its id. */
    suspend fun update(savedSearch: SavedSearch): Unit = call { dao.insert(savedSearch, it) }

    suspend fun delete(savedSearch: SavedSearch): Unit = call { dao.delete(savedSearch, it) }

    /** The saved searches in their order, each with its server, again on each change. */
    fun observeAll() = dao.observeAll()
}
