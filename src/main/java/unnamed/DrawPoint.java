package unnamed;

/** The draw scope of a draw node, {@link DrawContentScope} under another name. */
public interface DrawPoint extends DrawContentScope {
}
