package unnamed;

/**
 * Static helpers merged under one name; here the packed sRGB colour from a 0xAARRGGBB literal.
 */
public abstract class ColorMath {
    /** Guards copying a record's fields together. */
    public static final Object lock = new Object();

    /**
     * The low 32 bits hold ARGB; the packed colour keeps them in the high 32 bits, and the zero
     * low bits name the sRGB colour space.
     */
    public static final long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The packed sRGB colour of an ARGB int (Compose's Color(Int)). */
    public static final long fromInt(Integer argb) {
        return fromArgb(argb.intValue());
    }

    public static final long colorOf(long argb) {
        return fromArgb(argb);
    }

    /**
     * The packed colour as an ARGB int (converted to sRGB first when it is in another space); the
     * platform's colour long has the same layout.
     */
    public static final int toColorInt(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /** The packed colour as a boxed ARGB int, the form a colour is saved in. */
    public static final Integer toColorValue(long color) {
        return toColorInt(color);
    }

    /** The layout node a focus target sits on. */
    public static LayoutNode findModifier(ComparableFocusNode node) {
        return node.layoutNode;
    }

    /** The layout node a modifier node is attached to; fails when it is not attached. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return NodeLookup.requireLayoutNode(node);
    }

    /** The boxed sRGB colour of a vector (alpha, red, green, blue), components clamped to 0..1. */
    public static Color2 toColor(Object vector) {
        FloatQuad q = (FloatQuad) vector;
        long a = Math.round(Math.max(0f, Math.min(1f, q.v1)) * 255f);
        long r = Math.round(Math.max(0f, Math.min(1f, q.v2)) * 255f);
        long g = Math.round(Math.max(0f, Math.min(1f, q.v3)) * 255f);
        long b = Math.round(Math.max(0f, Math.min(1f, q.v4)) * 255f);
        return new Color2(((a << 24) | (r << 16) | (g << 8) | b) << 32);
    }

    /** ContextCompat.checkSelfPermission: 0 when the permission is granted, -1 when not. */
    public static int checkPermission(android.content.Context context, String permission) {
        return PermissionUtils.checkPermission(context, permission);
    }

    /** The listed handles as a {@link PhotoList} (Kotlin's toList of the collected handles). */
    public static PhotoList toPhotoList(java.util.Collection handles) {
        return new PhotoList(handles);
    }

    /** A read-only copy of the handles, in their order: the snapshot a gallery read hands back. */
    public static java.util.Set toSnapshot(java.util.Set handles) {
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(handles));
    }

    /** {@link #colorOf} under the name the button content calls. */
    public static final long color(long argb) {
        return colorOf(argb);
    }

    /** The layout coordinates of the node (a node of the given kind): its coordinator. */
    public static Coordinator requireCoordinator(Object node, int kind) {
        Coordinator coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator is not attached");
        }
        return coordinator;
    }

    /** Takes the last node off stack; null when there is no stack or it is empty. */
    public static ModifierNode pop(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.items[--stack.size];
        stack.items[stack.size] = null;
        return node;
    }

    /**
     * Attaches where the failure sits in the composition (the SlotSnapshot trace gives) to throwable
     * as a suppressed exception, once; a trace that fails is attached in its place.
     */
    public static void dispatch(Throwable throwable, CancelSignal trace) {
        for (Throwable suppressed : throwable.getSuppressed()) {
            if (suppressed instanceof SlotSnapshot) {
                return;
            }
        }
        Throwable attached;
        try {
            SlotSnapshot snapshot = (SlotSnapshot) trace.invoke();
            attached = snapshot.path.isEmpty() ? null : snapshot;
        } catch (Throwable failure) {
            attached = failure;
        }
        if (attached != null) {
            throwable.addSuppressed(attached);
        }
    }

    /** The node's layout coordinates (its coordinator); the node must be attached. */
    public static Measurement resolveMeasurement(ModifierNode node) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Required coordinator is not attached");
        }
        return node.coordinator;
    }

    /** The packed colour as an ARGB int ({@link #toColorInt}). */
    public static final int toArgb(long color) {
        return toColorInt(color);
    }
}
