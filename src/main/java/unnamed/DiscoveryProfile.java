package unnamed;

/** ObjectFlags as the brand table names it. How a brand's cameras list their storage: whether an object of undefined format may still be a file. */
public final class DiscoveryProfile extends ObjectFlags {
    public DiscoveryProfile(boolean undefinedCanBeFile) {
        super(undefinedCanBeFile);
    }
}
