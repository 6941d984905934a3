package app.model;

/**
 * Pairs a saved search with its server; equality and hash depend on both parts.
 */
public final class SavedSearchServer {
    public final SavedSearch savedSearch;
    public final Server2 server;

    public SavedSearchServer(SavedSearch savedSearch, Server2 server) {
        bb.k_2.f(savedSearch, "savedSearch");
        bb.k_2.f(server, "server");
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
        if (!bb.k_2.a(this.savedSearch, savedSearchServer.savedSearch)) {
            return false;
        }
        if (!bb.k_2.a(this.server, savedSearchServer.server)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two component hashes with 31 to match the fields equals compares.
        return (this.savedSearch.hashCode() * 31) + this.server.hashCode();
    }

    public String toString() {
        return "SavedSearchServer(savedSearch=" + this.savedSearch + ", server=" + this.server + ')';
    }
}
