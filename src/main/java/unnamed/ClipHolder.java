package unnamed;

/** A clip given as a path. */
public final class ClipHolder {
    public final PathWrapper path;

    public ClipHolder(PathWrapper path) {
        this.path = path;
    }
}
