package app.data.dao

import app.model.BlacklistedTag
import app.model.BlacklistedTagRef
import app.model.BlacklistedTagWithRefs
import kotlinx.coroutines.flow.Flow

/** Data access for the blacklisted_tag table and its links to servers (BlacklistedTagDaoImpl). */
interface BlacklistedTagDao {
    /** Every blacklisted tag with its servers, again on each change of the tags, the links or the servers. */
    fun observeAll(): Flow<List<BlacklistedTagWithRefs>>

    /** Resolves to the new row id. */
    suspend fun insert(blacklistedTag: BlacklistedTag): Long

    /**
     * Only the id of the argument is used to find the row.
     */
    suspend fun delete(blacklistedTag: BlacklistedTag)

    /** The row whose tags text is exactly [tags], or null. */
    suspend fun findByTags(tags: String): BlacklistedTag?

    /** Links tags to servers; resolves to the row ids in the list's order. */
    suspend fun insertAll(blacklistedTagRefs: List<BlacklistedTagRef>): Array<Long>
}
