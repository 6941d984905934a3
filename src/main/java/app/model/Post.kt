package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A post of a server, as the boards list it and as the favorite table stores it (one column per property, in
 * column order). Its key is (serverId, postId).
 */
@Parcelize
data class Post(
    @JvmField val height: Int,
    @JvmField val width: Int,
    @JvmField val score: Int?,
    @JvmField val fileUrl: String,
    @JvmField val parentId: Int?,
    @JvmField val sampleUrl: String?,
    @JvmField val sampleWidth: Int?,
    @JvmField val sampleHeight: Int?,
    @JvmField val previewUrl: String?,
    @JvmField val previewWidth: Int?,
    @JvmField val previewHeight: Int?,
    @JvmField val rating: Rating,
    @JvmField val tags: String,
    @JvmField val postId: Int,
    @JvmField val serverId: Int,
    @JvmField val change: Int,
    @JvmField val md5: String,
    @JvmField val creatorId: Int?,
    @JvmField val hasChildren: Boolean,
    @JvmField val createdAt: String?,
    @JvmField val status: String,
    @JvmField val source: String,
    @JvmField val hasNotes: Boolean,
    @JvmField val hasComments: Boolean,
    @JvmField val postUrl: String,
    @JvmField val dateAdded: Long?,
) : Parcelable {
    /**
     * The form in which the API mappers build a post from a listing entry. What a listing gives and the favorite
     * table has no column for (hash, fileSize, owner, previewFileUrl) fills the columns that it stands for, or is
     * dropped.
     */
    constructor(
        id: Int,
        width: Int,
        previewUrl: String?,
        tags: String,
        score: Int?,
        fileUrl: String,
        sampleUrl: String?,
        hash: String?,
        parentId: Int?,
        hasChildren: Boolean?,
        hasNotes: Boolean?,
        rating: Rating,
        source: String?,
        height: Int,
        serverId: Int,
        fileSize: Int?,
        owner: String?,
        sampleWidth: Int?,
        sampleHeight: Int?,
        createdAt: String?,
        md5: String?,
        previewFileUrl: String?,
        isDeleted: Boolean?,
        isPending: Boolean?,
        postUrl: String,
    ) : this(
        height, width, score, fileUrl, parentId, sampleUrl, sampleWidth, sampleHeight,
        previewUrl ?: previewFileUrl, null, null, rating, tags, id, serverId, 0,
        md5?.takeIf { it.isNotEmpty() } ?: hash ?: "", null, hasChildren ?: false, createdAt,
        when {
            // Deleted is checked first, so a post flagged both deleted and pending is stored as
            // "deleted". A null flag counts as unset, so both null give "active". The status
            // column thus always holds one of these three words.
            isDeleted == true -> "deleted"
            // Comparing with true is needed because the flags are nullable Booleans; pending
            // counts only when deleted is not true.
            isPending == true -> "pending"
            else -> "active"
        },
        source ?: "", hasNotes ?: false, false, postUrl, null,
    )

    /** When the post was made, as the server's listing gave it. */
    val timeSinceCreated: String
        get() = createdAt ?: ""

    /** The address that a share sends: the post's page on its server. */
    fun getShortUrl(): String = postUrl
}
