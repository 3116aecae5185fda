package unnamed;

import java.util.Objects;

/** Element of a plain text (string, style, overflow, soft wrap, line limits): makes a {@link TextNode}. */
public final class TextElement extends ModifierElement {
    public final String text;
    public final CaptureOptions style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextElement(String text, CaptureOptions style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public ModifierNode create() {
        return new TextNode(text, style, overflow, softWrap, maxLines, minLines);
    }

    @Override
    public void update(ModifierNode node) {
        TextNode textNode = (TextNode) node;
        textNode.text = text;
        textNode.style = style;
        textNode.overflow = overflow;
        textNode.softWrap = softWrap;
        textNode.maxLines = maxLines;
        textNode.minLines = minLines;
        textNode.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement o = (TextElement) other;
        return text.equals(o.text) && style.equals(o.style) && overflow == o.overflow && softWrap == o.softWrap && maxLines == o.maxLines
                && minLines == o.minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
    }
}
