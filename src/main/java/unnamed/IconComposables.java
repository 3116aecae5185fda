package unnamed;

/** The icon composable under the name the donation sheet calls ({@link PainterUtils#icon}). */
public final class IconComposables {
    private IconComposables() {
    }

    /** Icon(vector, contentDescription, modifier, tint). */
    public static void icon(kd0 vector, String contentDescription, Modifier modifier, long tint, cq composer, int changed) {
        PainterUtils.icon(vector, contentDescription, modifier, tint, composer, changed);
    }
}
