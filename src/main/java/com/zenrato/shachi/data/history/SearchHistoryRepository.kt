package com.zenrato.shachi.data.history

import app.data.dao.SearchHistoryDao
import app.model.SearchHistory
import com.zenrato.shachi.data.api.call

/** The searches the user ran, each with its server. */
class SearchHistoryRepository(private val dao: SearchHistoryDao) {
    /**
     * The dao takes the continuation as its last argument; call supplies it and returns the dao's
     * result.
     */
    suspend fun insert(searchHistory: SearchHistory): Unit = call { dao.insert(searchHistory, it) }

    suspend fun delete(searchHistory: SearchHistory): Unit = call { dao.delete(searchHistory, it) }

    /** The history, newest first, each entry with its server, as pages that follow each change. */
    fun observeAll() = dao.observeAll()
}
