package unnamed;

/** A shape that is a given path: its outline is that path, whatever the size. */
public final class PathShape implements MeasureFactory {
    public final PathWrapper path;

    public PathShape(PathWrapper path) {
        this.path = path;
    }

    @Override
    public MeasuredContent measure(long c, MeasureInput u, ContextHolder m) {
        return new MeasuredContent(this.path);
    }
}
