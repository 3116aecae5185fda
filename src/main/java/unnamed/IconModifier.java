package unnamed;

/** An int value restored from its saved Integer (the converter's default kind). */
public final class IconModifier {
    public final int value;

    public IconModifier(int value) {
        this.value = value;
    }
}
