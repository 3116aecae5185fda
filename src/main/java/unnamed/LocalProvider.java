package unnamed;

/**
 * A static composition local, and the holder of the layout locals the host provides: density
 * (LocalDensity, also read as density and as the ContextHolder) and layout direction.
 */
public class LocalProvider extends StaticLocal {
    public static final LocalProvider LocalDensity = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final LocalProvider density = LocalDensity;
    public static final LocalProvider CONTEXT_HOLDER = LocalDensity;
    public static final LocalProvider LocalLayoutDirection = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });

    /** The host's view configuration, a {@link TouchConfig}. */
    public static final LocalProvider viewConfiguration = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
    });

    /** The host's graphics context (a {@link StateHolder}): it makes and releases graphics layers. */
    public static final LocalProvider stateHolder = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalGraphicsContext not present");
    });

    public LocalProvider(ClickHandler factory) {
        super(factory);
    }

    /** Whether the composition is shown in a tool's preview (LocalInspectionMode); never, on a device. */
    public static final LocalProvider inspectionMode = new LocalProvider(() -> false);
}
