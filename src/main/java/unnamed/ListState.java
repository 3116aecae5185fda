package unnamed;

/** A shown list state tagged with the request id (mapId) it belongs to, so a dismiss clears only its own. */
public final class ListState {
    public final int mapId;

    public ListState(int mapId) {
        this.mapId = mapId;
    }
}
