package unnamed;

/** Clip modifier and rectangle shape under the names the navigation bar uses. */
public final class UiUtils {
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;

    private UiUtils() {
    }

    /** The default camera name for host: the name of the brand whose known addresses hold host, else host itself. */
    public static String nameForHost(String host) {
        for (BrandEntry brand : CameraBrands.brands) {
            if (brand.hosts != null && brand.hosts.contains(host)) {
                return brand.name;
            }
        }
        return host;
    }

    public static rr0 clip(Modifier modifier, MeasureFactory shape, int mask) {
        return BoxLayout.clip(modifier, shape, mask);
    }

    /** graphicsLayer(block): the content drawn with the layer properties block sets (see {@link GraphicsLayerNode}). */
    public static rr0 graphicsLayer(Modifier modifier, Function block) {
        return modifier.then(new GraphicsLayerElement(block));
    }
}
