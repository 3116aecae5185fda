package unnamed;

/**
 * Shared arrangement constants. Each getter returns the same instance every time, so identity
 * comparison against them holds.
 */
public final class LayoutConstants {
    public static final LayoutConstants INSTANCE = new LayoutConstants();
    public static final Modifier2 fixedBrush = Modifier2.FIXED;
    public static final BrushKey startBrush = BrushKey.START;
    public static final BrushKey centerBrush = BrushKey.CENTER;
    public static final BrushKey endBrush = BrushKey.END;
    public static final BrushKey spaceBrush = BrushKey.SPACE;
    public static final StateMapper defaultPlacement = StateMapper.Op14;

    public static StateMapper getDefaultPlacement() {
        return defaultPlacement;
    }

    public static Modifier2 getFixedBrush() {
        return fixedBrush;
    }

    public static BrushKey getSpaceBrush() {
        return spaceBrush;
    }

    public static BrushKey getEndBrush() {
        return endBrush;
    }

    public static BrushKey getStartBrush() {
        return startBrush;
    }

    public static BrushKey getCenterBrush() {
        return centerBrush;
    }

    /** The layout node's constructor under the name the GPS dialog reads. */
    public static final NodeConstructor factory = fixedBrush;
    /** Sets a node's measure policy. */
    public static final NodeUpdater setMeasurePolicy = endBrush;
    /** Sets a node's composition locals. */
    public static final NodeUpdater setLocalMap = centerBrush;
    /** Sets a node's compound key hash. */
    public static final NodeUpdater setKeyHash = spaceBrush;
    /** Sets a node's modifier. */
    public static final NodeUpdater setModifier = startBrush;
    /** Runs on a node once it is emitted. */
    public static final NodeInitializer onAttach = defaultPlacement;
}
