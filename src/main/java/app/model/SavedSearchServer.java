/*
 * Non-null pairing of a SavedSearch with a ServerView, compared, hashed and printed by both
 * components.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SavedSearchServer {
    public final SavedSearch savedSearch;
    public final ServerView server;

    public SavedSearchServer(SavedSearch savedSearch, ServerView server) {
        Intrinsics.checkNotNullParameter(savedSearch, "savedSearch");
        // Both parts are null-checked here, so hashCode can call hashCode() on each without a
        // guard.
        Intrinsics.checkNotNullParameter(server, "server");
        this.savedSearch = savedSearch;
        this.server = server;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedSearchServer)) {
            return false;
        }
        SavedSearchServer savedSearchServer = (SavedSearchServer) obj;
        if (!Intrinsics.areEqual(this.savedSearch, savedSearchServer.savedSearch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, savedSearchServer.server)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes savedSearch first with multiplier 31, over the same fields that equals checks, so
        // equal pairs share a hash.
        return (this.savedSearch.hashCode() * 31) + this.server.hashCode();
    }

    public String toString() {
        return "SavedSearchServer(savedSearch=" + this.savedSearch + ", server=" + this.server + ')';
    }
}
