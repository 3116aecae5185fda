package unnamed;

/**
 * Base of the vector path nodes (Compose's PathNode): whether a node is a cubic or a quadratic curve.
 */
public abstract class PathNodeBase {
    public final boolean isCurve;
    public final boolean isQuad;

    /**
     * defaults is the Kotlin default-argument mask: bit 0 set leaves isCurve false, bit 1 set leaves
     * isQuad false; a flag whose bit is clear was passed as true (the only value a node passes).
     */
    public PathNodeBase(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
