/*
 * Marks the given server as selected, by its id, in the view model's server repository.
 */
package app.browse.tasks

import app.model.ServerView

class SelectServerTask(
    private val viewModel: BrowseViewModel,
    private val server: ServerView,
) {
    suspend operator fun invoke() {
        viewModel.serverRepository.select(server.serverId)
    }
}
