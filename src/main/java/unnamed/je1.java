package unnamed;

/** Compose's Scale, the scale part of an enter or exit transition: from or to scale, about transformOrigin (a packed TransformOrigin), with spec. */
public final class je1 {
    public final float scale;
    public final long transformOrigin;
    public final Object spec;

    public je1(float scale, long transformOrigin, Object spec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.spec = spec;
    }
}
