/*
 * Immutable record tying a tag string to a post id and a server id, with value equality over all
 * three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PostTag {
    public final int postId;
    public final int serverId;
    public final String tags;

    public PostTag(int postId, int serverId, String tags) {
        // tags is rejected when null, which hashCode relies on when it calls tags.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.postId = postId;
        this.serverId = serverId;
        this.tags = tags;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostTag)) {
            return false;
        }
        PostTag postTag = (PostTag) obj;
        if (this.postId != postTag.postId) {
            return false;
        }
        if (this.serverId != postTag.serverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, postTag.tags)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three fields in declaration order with multiplier 31, using the same fields
        // that equals compares, so equal instances hash alike.
        return (((Integer.hashCode(this.postId) * 31) + Integer.hashCode(this.serverId)) * 31) + this.tags.hashCode();
    }

    public String toString() {
        return "PostTag(postId=" + this.postId + ", serverId=" + this.serverId + ", tags=" + this.tags + ')';
    }
}
