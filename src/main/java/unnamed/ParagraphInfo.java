package unnamed;

/** Where one paragraph sits in a multi-paragraph layout: its text range, its lines and its top and bottom. */
public final class ParagraphInfo implements o21 {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /** A whole-text offset as an offset in this paragraph, clamped to its range. */
    public int toLocalOffset(int offset) {
        return Math.max(startIndex, Math.min(endIndex, offset)) - startIndex;
    }

    public int getB() {
        return startIndex;
    }

    public int getC() {
        return endIndex;
    }

    public int getD() {
        return startLineIndex;
    }

    public int getE() {
        return endLineIndex;
    }

    public float getF() {
        return top;
    }

    public float getG() {
        return bottom;
    }
}
