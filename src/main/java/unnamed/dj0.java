package unnamed;

import android.graphics.Canvas;

/** The scope a short-named draw node ({@link ky}) draws in: the draw node scope a, whose content a() draws. */
public final class dj0 extends DrawTarget {
    public final DrawContentScope a;

    public dj0(DrawContentScope a) {
        this.a = a;
    }

    /** Draws the content the node wraps. */
    public void a() {
        a.drawContent();
    }

    @Override
    public void drawContent() {
        a.drawContent();
    }

    @Override
    public Canvas getCanvas() {
        return a.getCanvas();
    }

    @Override
    public Where getDrawContext() {
        return a.getDrawContext();
    }

    @Override
    public long getSize() {
        return a.getSize();
    }

    @Override
    public float getDensity() {
        return a.getDensity();
    }

    @Override
    public float getFontScale() {
        return a.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return a.getLayoutDirection();
    }
}
