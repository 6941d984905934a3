package app.model

/** The kinds of board the app reads, each through its own API; stored by name. */
enum class ServerType {
    Mivodex,
    Telbemex,
    Danbooru,
}
