package unnamed;

import java.util.List;

/**
 * Lays a text out in a style ahead of its use, on a background executor, and hands the layout to
 * onFinish: the style's font size (14 sp when unset) in pixels of density, its weight, family and
 * colour (black when unset), at its natural width. The layout direction and placeholders are kept
 * with it; the paragraph layout has neither.
 */
public final class TextLayoutTask implements Runnable {
    public final CaptureOptions style;
    public final LayoutDirectionMode layoutDirection;
    public final List placeholders;
    public final AnnotatedText text;
    public final Density density;
    public final OnFinishHandler onFinish;

    public TextLayoutTask(CaptureOptions style, LayoutDirectionMode layoutDirection, List placeholders, AnnotatedText text, Density density, OnFinishHandler onFinish) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.text = text;
        this.density = density;
        this.onFinish = onFinish;
    }

    @Override
    public void run() {
        SpanStyleValue span = style.spanStyle;
        long fontSize = SpanStyleValue.isSpecified(span.fontSize) ? span.fontSize : LayoutMath.sp(14);
        long color = style.getColor() != Color2.UNSPECIFIED ? style.getColor() : Color2.BLACK;
        MultiParagraphLayout layout = new MultiParagraphLayout(new LayoutInput(text, density.toPxFromSp(fontSize), span.fontWeight, span.fontFamily, color,
                Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY)));
        onFinish.onFinish(layout);
    }
}
