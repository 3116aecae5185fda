package unnamed;

/**
 * Compose's colour-space Connector: the route from a source colour space to a destination one under a
 * render intent (0 perceptual, 1 relative, 2 saturation, 3 absolute).
 */
public class yr {
    public final qn source;
    public final qn destination;
    public final int renderIntent;

    public yr(qn source, qn destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}
