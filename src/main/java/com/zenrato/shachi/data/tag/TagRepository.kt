package com.zenrato.shachi.data.tag

import app.model.Server
import app.model.ServerType
import app.model.Tag
import app.model.TagType
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.api.call
import com.zenrato.shachi.data.api.endpoint
import com.zenrato.shachi.data.database.AppDatabase

/** Tags: searched on a server by name, and kept in the tag table for suggestions. */
class TagRepository(private val api: BooruApi, private val db: AppDatabase) {
    /** The server's tags whose names start with the text, most used first; they are stored for suggestions. */
    suspend fun searchTags(server: Server, name: String, limit: Int = LIMIT): List<Tag> {
        // A trailing * asks for names that start with the text, e.g. "cat" gives "cat*".
        val pattern = "$name*"
        val tags = when (server.type) {
            // Mivodex's nested list may be missing; that yields no tags.
            ServerType.Mivodex ->
                call { api.getMivodexApi().getProfile(server.endpoint("api/tag/index", "name_pattern" to pattern, "limit" to limit), it) }
                    .tags?.tag.orEmpty().map { Tag(it.name, tagType(it.type), server.serverId) }
            ServerType.Telbemex ->
                call { api.getTelbemexApi().getTagList(server.endpoint("tag/index.json", "name" to pattern, "limit" to limit), it) }
                    .map { Tag(it.name, tagType(it.type), server.serverId) }
            ServerType.Danbooru ->
                call { api.getDanbooruApi().getTags(server.endpoint("tags.json", "search[name_matches]" to pattern, "limit" to limit), it) }
                    .map { Tag(it.name, tagType(it.category), server.serverId) }
        }
        // Stored before returning, so suggestions() can find these names later by prefix.
        call<Unit> { db.tagDao().insertTags(tags, it) }
        return tags
    }

    /** The server's stored tags whose names start with the text. */
    suspend fun suggestions(serverId: Int, name: String): List<Tag> =
        call { db.tagDao().getTagsByServer(serverId, "$name%", it) }

    /**
     * Maps server category ids to kinds; ids not listed map to Unknown.
     */
    private fun tagType(id: Int): TagType = when (id) {
        0 -> TagType.General
        1 -> TagType.Artist
        3 -> TagType.Copyright
        4 -> TagType.Character
        5 -> TagType.Metadata
        6 -> TagType.Deprecated
        else -> TagType.Unknown
    }

    companion object {
        const val LIMIT = 20
    }
}
