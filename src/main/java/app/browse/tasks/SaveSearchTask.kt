/*
 * Saves a named search for the selected server, doing nothing when none is selected.
 */
package app.browse.tasks

class SaveSearchTask(
    private val viewModel: BrowseViewModel,
    private val query: String?,
    private val name: String,
) {
    suspend operator fun invoke() {
        val server = viewModel.uiState.value.server ?: return
        // A null query falls back to the last space-separated tag, e.g. "cat dog" gives "dog".
        val query = query ?: viewModel.uiState.value.tags.split(" ").last()
        viewModel.searchHistoryRepository.saveSearch(name, query, server.serverId)
    }
}
