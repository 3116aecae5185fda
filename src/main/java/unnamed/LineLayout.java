package unnamed;

import android.text.Layout;

/** One paragraph's platform Layout, with line positions moved down by the layout's top padding. */
public final class LineLayout {
    public final Layout layout;
    public final int lineCount;
    /** How far the layout's lines sit below its top: minus the platform's (negative or zero) top padding. */
    public final int topPadding;

    public LineLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.topPadding = -layout.getTopPadding();
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line) + (line == 0 ? 0 : topPadding);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line) + topPadding;
    }

    public float getLineBaseline(int line) {
        return layout.getLineBaseline(line) + topPadding;
    }

    public float getHeight() {
        return layout.getHeight() + topPadding;
    }

    /**
     * The x of the primary cursor at offset; upstream, an offset that starts a new line gives the end
     * of the line before it.
     */
    public float getPrimaryHorizontal(int offset, boolean upstream) {
        int previous = upstreamLine(offset, upstream);
        if (previous >= 0) {
            return lineEnd(previous);
        }
        return layout.getPrimaryHorizontal(offset);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        int previous = upstreamLine(offset, upstream);
        if (previous >= 0) {
            return lineEnd(previous);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /** The line ending at offset when the upstream position is asked for at a line start, else -1. */
    private int upstreamLine(int offset, boolean upstream) {
        if (!upstream || offset <= 0) {
            return -1;
        }
        int line = layout.getLineForOffset(offset);
        return line > 0 && layout.getLineStart(line) == offset ? line - 1 : -1;
    }

    private float lineEnd(int line) {
        return layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT ? layout.getLineRight(line) : layout.getLineLeft(line);
    }
}
