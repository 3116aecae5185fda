package unnamed;

/** {@link FontSpec} (a font weight) under the name span styles take it by. */
public class FontWeightValue extends FontSpec {
    public FontWeightValue(int weight) {
        super(weight);
    }
}
