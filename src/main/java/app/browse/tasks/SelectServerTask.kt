package app.browse.tasks

import app.model.Server2

class SelectServerTask(
    private val viewModel: BrowseViewModel,
    private val server: Server2,
) {
    /**
     * Only the server id is passed on; other fields are ignored.
     */
    suspend operator fun invoke() {
        viewModel.serverRepository.select(server.serverId)
    }
}
