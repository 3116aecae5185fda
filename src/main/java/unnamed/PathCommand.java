package unnamed;

/**
 * The path node under the name the line nodes use; all of it is in PathNodeBase.
 */
public abstract class PathCommand extends PathNodeBase {
    public PathCommand(int defaults) {
        super(defaults);
    }
}
