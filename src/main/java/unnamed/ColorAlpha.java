package unnamed;

/** Size and padding modifiers under the names some screens use; {@link SizeModifiers} holds them. */
public final class ColorAlpha {
    public static final FillElement fillMax = SizeModifiers.fillMaxSize;

    private ColorAlpha() {
    }

    /** fillMaxWidth. */
    public static rr0 alpha(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static rr0 fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static rr0 getFillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static rr0 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static rr0 getHeight(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static rr0 size(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static rr0 squareSize(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static rr0 withSize(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static rr0 getSizeIn$default(Modifier modifier, float bound, int mask) {
        return SizeModifiers.widthIn(modifier, bound, mask);
    }

    public static rr0 withMaxWidth(Modifier modifier, float bound, int mask) {
        return SizeModifiers.widthIn(modifier, bound, mask);
    }

    public static rr0 withPadding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    /** offset with x defaulted to 0 (mask bit 1) and y given. */
    public static rr0 withOffset(Modifier modifier, float y, int mask) {
        return modifier.then(new OffsetModifierElement(0f, y));
    }
}
