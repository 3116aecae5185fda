/*
 * Resolves a ShapeKeyToken to a MeasureFactory, reading most results from the FontWeightPalette
 * provided through the LocalServiceBridge composition local, whose default comes from
 * ProviderLambda(29). Some tokens return a palette spec as it is, some return a copy with
 * QuadTo.overflow placed in chosen size slots, and two return fixed shared factories.
 */
package unnamed;

public abstract class SpecResolver {
    public static final SpecLocal LocalServiceBridge;

    static {
        ProviderLambda factory = new ProviderLambda(29);
        LocalServiceBridge = new SpecLocal(factory);
    }

    public static final MeasureFactory resolveSpec(ShapeKeyToken kind, CompositionReader reader) {
        // Reads the local on every call, so the result follows whichever palette the reader
        // currently supplies.
        FontWeightPalette palette = (FontWeightPalette) reader.readLocal(LocalServiceBridge);
        switch (kind.ordinal()) {
            case 0:
                return palette.fillSpec;
            case 1:
                return palette.wrapSpec;
            case 2:
                return palette.hugSpec;
            case 3:
                return withDefaultSize(palette.wrapSpec);
            case 4:
                return palette.minSpec;
            case 5:
                return withDefaultSize(palette.minSpec);
            case 6:
                return DpFactory.INSTANCE;
            case 7:
                return palette.maxSpec;
            case 8:
                {
                    SpecSize overflow;
                    // The assignment inside the argument list lets one overflow value fill the
                    // first and fourth size slots; case 10 fills the second and third instead.
                    return SpecKind.copyWith(palette.maxSpec, overflow = QuadTo.overflow, null, null, overflow, 6);
                }
            case 9:
                return palette.weightSpec;
            case 10:
                {
                    SpecSize overflow;
                    return SpecKind.copyWith(palette.maxSpec, null, overflow = QuadTo.overflow, overflow, null, 9);
                }
            case 11:
                return withDefaultSize(palette.maxSpec);
            case 12:
                return palette.intrinsicSpec;
            case 13:
                return AppGlobals.fullSpec;
            case 14:
                return palette.flexSpec;
            default:
                ColorTransferHelper.throwUnsupported();
                return null;
        }
    }

    /**
     * Copies spec with QuadTo.overflow in the third and fourth size slots and null in the first
     * two.
     */
    public static SpecKind withDefaultSize(SpecKind spec) {
        SpecSize overflow;
        return SpecKind.copyWith(spec, null, null, overflow = QuadTo.overflow, overflow, 3);
    }
}
