package unnamed;

/** What a text layout resolves its span typefaces with (a {@link FontCache}). */
public final class FontResolverHolder {
    public final Object resolver;

    public FontResolverHolder(Object resolver) {
        this.resolver = resolver;
    }
}
