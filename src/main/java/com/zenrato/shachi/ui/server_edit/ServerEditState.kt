package com.zenrato.shachi.ui.server_edit

/** Where saving a server stands. */
sealed class ServerEditState {
    object Idle : ServerEditState()
    object Success : ServerEditState()
    /**
     * reason is the text to show, such as "No URL" or the connection test's message.
     */
    data class Failed(val reason: String) : ServerEditState()
}
