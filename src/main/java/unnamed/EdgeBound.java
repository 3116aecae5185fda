package unnamed;

/** Compose's ResolvedTextDirection: the direction a paragraph of laid-out text runs in. */
public enum EdgeBound {
    Ltr,
    Rtl
}
