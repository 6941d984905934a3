package com.zenrato.shachi.data.saved

import app.data.dao.SavedSearchDao
import com.zenrato.shachi.data.api.call

/** The searches the user saved under a title. */
class SavedSearchRepository(private val dao: SavedSearchDao) {
    suspend fun saveSearch(name: String, query: String, serverId: Int): Unit = call { dao.save(name, query, serverId, it) }
}
