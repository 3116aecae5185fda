package unnamed;

/** fillMaxWidth under the name the consent dialog uses. */
public final class DemoHelpers {
    private DemoHelpers() {
    }

    public static rr0 fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
