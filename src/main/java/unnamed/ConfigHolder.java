package unnamed;

public final class ConfigHolder {
    /**
     * A mutable holder, so a config can be swapped in after the holder is built.
     */
    public Config config;
}
