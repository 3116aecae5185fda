/*
 * Draws a brush-filled rectangle over already drawn content, as a function applied to a
 * DrawContentScope. Sizes and offsets arrive as packed longs holding two floats, one in the high
 * 32 bits and one in the low 32 bits. After the content, apply draws one of three rectangles: full
 * size, full size clipped to an inset box, or an offset, shrunk rectangle with the given stroke.
 */
package unnamed;

public final class ClipTransform implements Function {

    public final boolean fillAll;
    public final Brush brush;
    public final long size;
    public final float threshold;
    public final float inset;
    public final long offset;
    public final long radius;
    public final Stroke stroke;

    public ClipTransform(
            boolean fillAll,
            SolidColor brush,
            long size,
            float threshold,
            float inset,
            long offset,
            long cornerRadius,
            Stroke stroke
    ) {
        this.fillAll = fillAll;
        this.brush = brush;
        this.size = size;
        this.threshold = threshold;
        this.inset = inset;
        this.offset = offset;
        this.radius = cornerRadius;
        this.stroke = stroke;
    }

    @Override
    public Object apply(Object o) {
        DrawContentScope context = (DrawContentScope) o;
        // Content is drawn before the rectangle so the rectangle lands on top of it.
        context.drawContent();
        final Where outline = context.getDrawContext();
        if (fillAll) {
            DrawScope.drawRect(
                    context,
                    this.brush,
                    0L,
                    0L,
                    this.size,
                    null,
                    246
            );
        } else {
            // Takes the float in the high 32 bits of size, its first component; e.g. a first
            // component of 3f against a threshold of 4f takes the clipped branch.
            float radius = Float.intBitsToFloat((int) (this.size >> 32));
            if (radius < this.threshold) {
                // The clip's right and bottom edges are the draw area's width and height, each
                // pulled back by inset, leaving an equal margin on every side.
                float centerX = Float.intBitsToFloat((int) (outline.getSize() >> 32)) - this.inset;
                float centerY = Float.intBitsToFloat((int) (outline.getSize() & 4294967295L)) - this.inset;
                Where stroke = outline;
                long previousSize = stroke.getSize();
                // The canvas is saved before clipping, and restoreState runs in finally, so the
                // restore still happens if drawRect throws.
                stroke.getCanvas().save();

                try {
                    stroke.transform
                            .clipRect(
                                    this.inset, this.inset, // left, top
                                    centerX,
                                    centerY, 0
                            );
                    DrawScope.drawRect(context, this.brush, 0L, 0L, this.size, null, 246);
                } finally {
                    StringFormatter.restoreState(stroke, previousSize);
                }
            } else {
                long size = AppGlobals.subtractFromPackedSize(this.threshold, this.size);
                DrawScope.drawRect(
                        context,
                        this.brush,
                        this.offset,
                        this.radius,
                        size,
                        this.stroke,
                        208
                );
            }
        }

        return Unit.instance;
    }
}
