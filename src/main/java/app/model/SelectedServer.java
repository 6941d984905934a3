/*
 * Holds a server id together with a selectedServerId that the only constructor fixes at 0.
 */
package app.model;

public final class SelectedServer {
    public final int selectedServerId;
    public final int serverId;

    /**
     * Both ids take part, so any two instances built from the same serverId are equal, because
     * selectedServerId is 0 for each.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedServer)) {
            return false;
        }
        SelectedServer selectedServer = (SelectedServer) obj;
        if (this.selectedServerId != selectedServer.selectedServerId) {
            return false;
        }
        if (this.serverId != selectedServer.serverId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash mixes the same two fields that equals compares, using multiplier 31.
        return (Integer.hashCode(this.selectedServerId) * 31) + Integer.hashCode(this.serverId);
    }

    public String toString() {
        return "SelectedServer(selectedServerId=" + this.selectedServerId + ", serverId=" + this.serverId + ')';
    }

    public SelectedServer(int serverId) {
        this.selectedServerId = 0;
        this.serverId = serverId;
    }
}
