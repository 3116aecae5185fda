package unnamed;

/** {@link FontSpec} (a font weight) under the name span styles take it by. */
public class FontWeightValue extends FontSpec {
    public FontWeightValue(int weight) {
        super(weight);
    }

    /** The regular weight (400). */
    public static final FontWeightValue normal = new FontWeightValue(400);

    /** The semi-bold weight (600) a selected label takes. */
    public static final FontWeightValue emphasized = new FontWeightValue(600);
}
