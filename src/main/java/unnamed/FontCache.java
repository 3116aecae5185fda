package unnamed;

/** The typefaces resolved so far by loader: the last one heads the chain typefaceNodes. */
public final class FontCache {
    public final Object loader;
    public ThreadLocalSlot typefaceNodes;

    public FontCache(Object loader) {
        this.loader = loader;
    }
}
