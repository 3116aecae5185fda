package unnamed;

import android.graphics.Canvas;

/** The scope one draw node of a coordinator draws in: the coordinator's size; drawContent draws the rest of the layer. */
public final class CoordinatorDrawScope extends DrawTarget {
    public final Canvas canvas;
    public final Coordinator coordinator;
    public final int index;
    private Where drawContext;

    public CoordinatorDrawScope(Canvas canvas, Coordinator coordinator, int index) {
        this.canvas = canvas;
        this.coordinator = coordinator;
        this.index = index;
    }

    @Override
    public Canvas getCanvas() {
        return canvas;
    }

    /** One draw context for this scope, made at the first call. */
    @Override
    public Where getDrawContext() {
        if (drawContext == null) {
            drawContext = new Where(new AndroidDrawCanvas(canvas), getSize());
        }
        return drawContext;
    }

    @Override
    public long getSize() {
        return DrawScope.packFloats(coordinator.width, coordinator.height);
    }

    @Override
    public float getDensity() {
        return coordinator.getDensity();
    }

    @Override
    public float getFontScale() {
        return coordinator.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return coordinator.getLayoutDirection();
    }

    @Override
    public void drawContent() {
        coordinator.drawFrom(canvas, index + 1);
    }
}
