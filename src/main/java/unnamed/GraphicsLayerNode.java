package unnamed;

import android.graphics.Canvas;

/**
 * Draw node of graphicsLayer: each draw runs the block on fresh layer properties, then draws the
 * content moved by the translation, scaled and rotated about the centre, and faded by the alpha
 * (plain Canvas calls; the block reads animated state, so a change redraws).
 */
public final class GraphicsLayerNode extends ModifierNode implements ContentDrawer {
    public Function block;

    public GraphicsLayerNode(Function block) {
        this.block = block;
    }

    @Override
    public void draw(DrawContentScope scope) {
        GraphicsLayerState layer = new GraphicsLayerState();
        layer.density = scope;
        layer.layoutDirection = scope.getLayoutDirection();
        layer.size = scope.getSize();
        block.apply(layer);
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) scope.getSize());
        Canvas canvas = scope.getCanvas();
        int count = canvas.save();
        canvas.translate(layer.translationX, layer.translationY);
        canvas.scale(layer.scaleX, layer.scaleY, width / 2f, height / 2f);
        canvas.rotate(layer.rotationZ, width / 2f, height / 2f);
        if (layer.alpha < 1f) {
            canvas.saveLayerAlpha(0, 0, width, height, Math.round(Math.max(0f, layer.alpha) * 255));
        }
        scope.drawContent();
        canvas.restoreToCount(count);
    }
}
