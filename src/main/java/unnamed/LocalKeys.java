package unnamed;

/** Makes the composition local keys of the layout tree. */
public final class LocalKeys {
    private LocalKeys() {
    }

    /** A new key for the owner local. */
    public static OwnerKey buildRefinedFontList() {
        return new OwnerKey();
    }
}
