package blacklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.dao.BlacklistedTagDao
import app.data.dao.ServerDao

/** Makes the screen's BlacklistedTagViewModel over the two DAOs (the factory that the screen hands its provider). */
class BlacklistedTagRepository(private val serverDao: ServerDao, private val dao: BlacklistedTagDao) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked: every modelClass gets a BlacklistedTagViewModel, so hand this factory
     * only to requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BlacklistedTagViewModel(serverDao, dao) as T
}
