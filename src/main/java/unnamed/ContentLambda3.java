/*
 * A two-argument callback that holds its constructor arguments. When invoked, it passes them all
 * to CameraComponents.renderItems, with its first argument as the composer. The trailing int given
 * to the constructor is not kept. The second argument must be a non-null Integer but is otherwise
 * ignored.
 */
package unnamed;

import java.util.List;

public final class ContentLambda3 implements v50 {
    public final String title;
    public final List items;
    public final int count;
    public final boolean enabled;
    public final r50 shape;
    public final ClickHandler color;
    public final rr0 style;

    public ContentLambda3(String str, List list, int i, boolean z, r50 function, ClickHandler function1, rr0 modifier, int i2) {
        this.title = str;
        this.items = list;
        this.count = i;
        this.enabled = z;
        this.shape = function;
        this.color = function1;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cq composer = (cq) obj;
        ((Integer) obj2).getClass();
        // A fixed constant, passed through MediaPaths.adjustFlags, becomes the last render
        // argument.
        int x = MediaPaths.adjustFlags(1572865);
        CameraComponents.renderItems(title, items, count, enabled, shape, color, style, composer, x);
        return eu1.instance;
    }
}
