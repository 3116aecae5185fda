package unnamed;

import android.graphics.Canvas;

import java.util.Collections;

/**
 * Layout and draw node of a plain text: lays the string out with the platform's StaticLayout (through
 * {@link MultiParagraphLayout}) in the style's font size (14 sp when unset), weight and colour (black
 * when unset), as wide as its longest line within the constraints (wrapping at the max width when
 * softWrap), at most maxLines lines high and at least minLines; overflow 1 (clip) clips the drawing to
 * the node's bounds.
 */
public final class TextNode extends ModifierNode implements LayoutModifier, ContentDrawer {
    public String text;
    public CaptureOptions style;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /** The layout of the last measure, drawn by draw. */
    public MultiParagraphLayout layout;

    public TextNode(String text, CaptureOptions style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        SpanStyleValue span = style.spanStyle;
        long fontSize = SpanStyleValue.isSpecified(span.fontSize) ? span.fontSize : LayoutMath.sp(14);
        long color = style.getColor() != Color2.UNSPECIFIED ? style.getColor() : Color2.BLACK;
        AnnotatedText annotated = new AnnotatedText(text, Collections.emptyList());
        float fontSizePx = scope.toPxFromSp(fontSize);
        MultiParagraphLayout free = new MultiParagraphLayout(new LayoutInput(annotated, fontSizePx, span.fontWeight, span.fontFamily, color,
                Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY)));
        int maxWidth = Constraints.maxWidth(constraints);
        MultiParagraphLayout laidOut = !softWrap || free.width <= maxWidth ? free : new MultiParagraphLayout(new LayoutInput(annotated, fontSizePx,
                span.fontWeight, span.fontFamily, color, Constraints.create(0, maxWidth, 0, Constraints.INFINITY)));
        layout = laidOut;
        LineLayout lines = ((ParagraphInfo) laidOut.paragraphInfos.get(0)).paragraph.textLayout;
        float height = laidOut.lineCount > maxLines ? lines.getLineBottom(maxLines - 1) : laidOut.height;
        if (laidOut.lineCount < minLines && laidOut.lineCount > 0) {
            height += (minLines - laidOut.lineCount) * (laidOut.height / laidOut.lineCount);
        }
        int width = Constraints.constrainWidth(constraints, (int) Math.ceil(laidOut.width));
        int heightPx = Constraints.constrainHeight(constraints, (int) Math.ceil(height));
        Placeable placeable = measurable.measure(Constraints.fixed(width, heightPx));
        return scope.layout(width, heightPx, placement -> {
            PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void draw(DrawContentScope scope) {
        Canvas canvas = scope.getCanvas();
        int saved = canvas.save();
        long size = scope.getSize();
        if (overflow == 1 || layout.lineCount > maxLines) {
            canvas.clipRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        }
        layout.paint(scope);
        canvas.restoreToCount(saved);
        scope.drawContent();
    }
}
