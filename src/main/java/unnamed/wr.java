package unnamed;

/**
 * The identity Connector, from a colour space to itself.
 */
public final class wr extends yr {
    public wr(qn source, qn destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
