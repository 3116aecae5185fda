/*
 * Adds lazy, cached conversion of the platform's system-gesture, mandatory-gesture and
 * tappable-element insets to MeasureSpec values. Each getter converts on its first call and
 * returns the cached object afterwards. inset() wraps a freshly inset platform object, and
 * setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImpl29 {

    /**
     * Null means not yet computed; each field is filled on the first call to its matching getter.
     */
    public MeasureSpec systemGestureInsets = null;
    public MeasureSpec mandatorySystemGestureInsets = null;
    public MeasureSpec tappableElementInsets = null;

    public WindowInsetsImpl30(ViewContext viewContext, WindowInsetsImpl30 windowInsetsImpl30) {
        super(viewContext, windowInsetsImpl30);
    }

    public WindowInsetsImpl30(ViewContext viewContext, WindowInsets windowInsets) {
        super(viewContext, windowInsets);
    }

    @Override
    public MeasureSpec getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = MeasureSpec.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public MeasureSpec getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = MeasureSpec.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public MeasureSpec getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = MeasureSpec.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public ViewContext inset(int i, int i2, int i3, int i4) {
        // The result wraps only the inset platform object, passing null as the second argument of
        // ViewContext.of.
        return ViewContext.of(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(MeasureSpec measureSpec) {
    }
}
