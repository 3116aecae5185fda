/*
 * A two-argument callback that keeps the values given to its constructor. When invoked, it hands
 * them to one of two render calls. The constructor that is used sets kind, and kind picks the
 * branch. The fields first, second and third hold different types for each kind, and invoke casts
 * them back to match. Its first argument is passed on as the composer, and it checks its second
 * argument but does not use it.
 */
package unnamed;

public final class ActionLambda implements v50 {
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final String label;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 1. The trailing int is not stored. str2 goes into second and function2 into third.
     */
    public ActionLambda(ColorPalette colorPalette, String str, String str2, boolean z, r50 function2, int i) {
        this.kind = 1;
        this.first = colorPalette;
        this.label = str;
        this.second = str2;
        this.enabled = z;
        this.third = function2;
    }

    /**
     * Sets kind 0. The trailing int is not stored.
     */
    public ActionLambda(PreviewSource previewSource, boolean z, String str, ClickHandler function0, rr0 modifier, int i) {
        this.kind = 0;
        this.first = previewSource;
        this.enabled = z;
        this.label = str;
        this.second = function0;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        eu1 unit = eu1.instance;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                PreviewSource previewSource = (PreviewSource) obj5;
                ClickHandler function0 = (ClickHandler) obj4;
                rr0 modifier = (rr0) obj3;
                cq composer = (cq) obj;
                ((Integer) obj2).getClass();
                // Each branch passes its own fixed constant through MediaPaths.adjustFlags and
                // uses the result as the last render argument.
                int x = MediaPaths.adjustFlags(24577);
                CameraComponents.renderPreview(previewSource, enabled, label, function0, modifier, composer, x);
                return unit;
            // Reached for kind 1. Only the palette constructor sets a kind other than 0.
            default:
                ColorPalette colorPalette = (ColorPalette) obj5;
                String str = (String) obj4;
                r50 function = (r50) obj3;
                cq composer2 = (cq) obj;
                ((Integer) obj2).getClass();
                int x2 = MediaPaths.adjustFlags(433);
                DrawHelpers.renderPalette(colorPalette, label, str, enabled, function, composer2, x2);
                return unit;
        }
    }
}
