package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

import java.util.Collections;

/**
 * Layout and draw node of a plain text: lays the string out with the platform's StaticLayout (through
 * {@link MultiParagraphLayout}) in the style's font size (14 sp when unset), weight and colour (black
 * when unset), as wide as its longest line within the constraints (wrapping at the max width when
 * softWrap), at most maxLines lines high and at least minLines; overflow 2 (ellipsis) ends a cut text in
 * an ellipsis, and every overflow but 3 (visible) clips the drawing to the node's bounds. Lines are
 * aligned by the style's text alignment within the node's width, and are the style's line height high
 * when it has one.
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
        long lineHeight = style.paragraphStyle.lineHeight;
        float lineHeightPx = SpanStyleValue.isSpecified(lineHeight) ? scope.toPxFromSp(lineHeight) : Float.NaN;
        // Ellipsis wraps at the max width even without softWrap, then cuts to one line.
        boolean ellipsis = overflow == 2;
        boolean wrap = softWrap || ellipsis;
        int lineLimit = !softWrap && ellipsis ? 1 : maxLines;
        MultiParagraphLayout free = new MultiParagraphLayout(new LayoutInput(annotated, fontSizePx, span.fontWeight, span.fontFamily, color,
                Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY)), Layout.Alignment.ALIGN_NORMAL, lineHeightPx);
        int textWidth = (int) Math.ceil(free.width);
        int width = Constraints.constrainWidth(constraints, wrap ? Math.min(textWidth, Constraints.maxWidth(constraints)) : textWidth);
        // The lines are laid out at the node's width, so they wrap there and align in it.
        int layoutWidth = wrap ? width : Math.max(width, textWidth);
        MultiParagraphLayout laidOut = new MultiParagraphLayout(new LayoutInput(annotated, fontSizePx, span.fontWeight, span.fontFamily, color,
                Constraints.create(0, layoutWidth, 0, Constraints.INFINITY)), alignment(style.paragraphStyle.textAlign, scope.getLayoutDirection()),
                lineHeightPx, lineLimit, ellipsis);
        layout = laidOut;
        LineLayout lines = ((ParagraphInfo) laidOut.paragraphInfos.get(0)).paragraph.textLayout;
        float height = laidOut.lineCount > lineLimit ? lines.getLineBottom(lineLimit - 1) : laidOut.height;
        if (laidOut.lineCount < minLines && laidOut.lineCount > 0) {
            height += (minLines - laidOut.lineCount) * (laidOut.height / laidOut.lineCount);
        }
        int heightPx = Constraints.constrainHeight(constraints, (int) Math.ceil(height));
        Placeable placeable = measurable.measure(Constraints.fixed(width, heightPx));
        return scope.layout(width, heightPx, placement -> {
            PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** The platform alignment of a text alignment value (1 left, 2 right, 3 center, 6 end; others the start). */
    static Layout.Alignment alignment(int textAlign, LayoutDirection layoutDirection) {
        boolean ltr = layoutDirection != LayoutDirection.Rtl;
        switch (textAlign) {
            case 1:
                return ltr ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 2:
                return ltr ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public void draw(DrawContentScope scope) {
        Canvas canvas = scope.getCanvas();
        int saved = canvas.save();
        long size = scope.getSize();
        if (overflow != 3) {
            canvas.clipRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        }
        layout.paint(scope);
        canvas.restoreToCount(saved);
        scope.drawContent();
    }
}
