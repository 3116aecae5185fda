package unnamed;

/** The content colour's default when none is provided: opaque black. */
public final class DefaultFactory implements ClickHandler {
    public static final DefaultFactory instance = new DefaultFactory();

    @Override
    public Object call() {
        return new Color2(0xFF000000L << 32);
    }
}
