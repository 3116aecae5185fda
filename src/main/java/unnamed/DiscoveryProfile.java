package unnamed;

/** How a brand's cameras list their storage: whether an object of undefined format may still be a file. */
public final class DiscoveryProfile {
    public final boolean undefinedCanBeFile;

    public DiscoveryProfile(boolean undefinedCanBeFile) {
        this.undefinedCanBeFile = undefinedCanBeFile;
    }
}
