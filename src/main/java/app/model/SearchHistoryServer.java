/*
 * Non-null pairing of a SearchHistory with a ServerView, with equality, hash and text built from
 * both parts in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryServer {
    public final SearchHistory searchHistory;
    public final ServerView server;

    public SearchHistoryServer(SearchHistory searchHistory, ServerView server) {
        Intrinsics.checkNotNullParameter(searchHistory, "searchHistory");
        // Null-checking both parts here lets hashCode call hashCode() on each directly.
        Intrinsics.checkNotNullParameter(server, "server");
        this.searchHistory = searchHistory;
        this.server = server;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistoryServer)) {
            return false;
        }
        SearchHistoryServer searchHistoryServer = (SearchHistoryServer) obj;
        // This uses SearchHistory.equals, which includes its id and createdAt, so the same tags
        // saved twice for the same server give unequal pairs.
        if (!Intrinsics.areEqual(this.searchHistory, searchHistoryServer.searchHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, searchHistoryServer.server)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.searchHistory.hashCode() * 31) + this.server.hashCode();
    }

    public String toString() {
        return "SearchHistoryServer(searchHistory=" + this.searchHistory + ", server=" + this.server + ')';
    }
}
