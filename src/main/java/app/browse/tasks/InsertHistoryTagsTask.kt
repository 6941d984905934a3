/*
 * Records the item id and tag string as a search-history entry, timestamped when invoked.
 */
package app.browse.tasks

import app.model.SearchHistory
import java.time.ZonedDateTime

class InsertHistoryTagsTask(
    private val viewModel: BrowseViewModel,
    private val itemId: Int,
    private val tags: String,
) {
    suspend operator fun invoke() {
        // Epoch milliseconds; the time zone does not change the value.
        val createdAt = ZonedDateTime.now().toInstant().toEpochMilli()
        val searchHistory =
            SearchHistory(
                itemId,
                tags,
                createdAt,
            )
        viewModel.historyRepository.insert(searchHistory)
    }
}
