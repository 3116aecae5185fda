package unnamed;

/** A shown state tagged with the request id (mapId) it belongs to, so a dismiss clears only its own. */
public final class MapState {
    public final int value;
    public final int mapId;

    public MapState(int value, int mapId) {
        this.value = value;
        this.mapId = mapId;
    }
}
