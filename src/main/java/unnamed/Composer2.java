package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

/**
 * Result of a text layout. Equality compares multiParagraph by reference and every other field by
 * value.
 */
public final class Composer2 {

    /** The parameters passed into text layout. */
    public final LayoutInput layoutInput;

    /** The laid-out paragraphs. */
    public final MultiParagraphLayout multiParagraph;

    /** Size of the text layout */
    public final long size;

    /** Baseline of the first line, or 0 when there are no paragraphs. */
    public final float firstBaseline;

    /** Baseline of the last line, or 0 when there are no paragraphs. */
    public final float lastBaseline;

    /** All the placeholders' bounding boxes. */
    public final ArrayList placeholderRects;

    public Composer2(LayoutInput input, MultiParagraphLayout paragraphs, long size) {
        this.layoutInput = input;
        this.multiParagraph = paragraphs;
        this.size = size;
        ArrayList infos = paragraphs.paragraphInfos;
        boolean isEmpty = infos.isEmpty();
        float baseline = 0.0f;
        // Reads line 0 of the first paragraph without adding that paragraph's top offset.
        this.firstBaseline = isEmpty ? 0.0f : ((ParagraphInfo) infos.get(0)).paragraph.textLayout.getLineBaseline(0);
        if (!infos.isEmpty()) {
            ParagraphInfo lastInfo = (ParagraphInfo) CollectionUtils.last(infos);
            LineLayout lineLayout = lastInfo.paragraph.textLayout;
            // The last baseline adds the last paragraph's top, e.g. a line baseline of 14 in a
            // paragraph at top 40 gives 54.
            baseline = lineLayout.getLineBaseline(lineLayout.lineCount - 1) + lastInfo.top;
        }
        this.lastBaseline = baseline;
        this.placeholderRects = paragraphs.placeholderRects;
    }

    /**
     * Returns the bounding box in local text layout coordinates for the character at the given offset.
     *
     * @param offset the character offset for which the bounding box is returned.
     */
    public final RectBounds getBoundingBox(int offset) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        AnnotatedText text = (AnnotatedText) paragraphs.intrinsics.annotatedText;
        // Valid offsets are 0 to length - 1; an offset equal to the length throws here, unlike
        // getParagraphDirectionAt.
        if (offset < 0 || offset >= text.text.length()) {
            Preconditions2.throwIllegalArgument(StringFormatter.wrapInt(offset, "offset(", ") is out of bounds [0, ").append(text.text.length()).append(')').toString());
        }
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphInfo info = (ParagraphInfo) infos.get(ViewUtils.findParagraphIndex(offset, infos));
        ParagraphLayout paragraph = info.paragraph;
        int localOffset = info.toLocalOffset(offset);
        CharSequence charSequence = paragraph.charSequence;
        // The offset is checked again after being converted to the paragraph's local index.
        if (localOffset < 0 || localOffset >= charSequence.length()) {
            Preconditions2.throwIllegalArgument(StringFormatter.wrapInt(localOffset, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(')').toString());
        }
        LineLayout lineLayout = paragraph.textLayout;
        Layout layout = lineLayout.layout;
        int lineForOffset = layout.getLineForOffset(localOffset);
        float top = lineLayout.getLineTop(lineForOffset);
        float bottom = lineLayout.getLineBottom(lineForOffset);
        boolean isLtr = layout.getParagraphDirection(lineForOffset) == 1;
        boolean isRtlChar = layout.isRtlCharAt(localOffset);
        float left;
        float right;
        // Paragraph direction and character direction choose primary or secondary positions. For
        // an RTL character the edge at localOffset is the right edge and the edge at localOffset +
        // 1 the left.
        if (isLtr && !isRtlChar) {
            left = lineLayout.getPrimaryHorizontal(localOffset, false);
            right = lineLayout.getPrimaryHorizontal(localOffset + 1, true);
        } else if (isLtr && isRtlChar) {
            right = lineLayout.getSecondaryHorizontal(localOffset, false);
            left = lineLayout.getSecondaryHorizontal(localOffset + 1, true);
        } else if (isRtlChar) {
            right = lineLayout.getPrimaryHorizontal(localOffset, false);
            left = lineLayout.getPrimaryHorizontal(localOffset + 1, true);
        } else {
            left = lineLayout.getSecondaryHorizontal(localOffset, false);
            right = lineLayout.getSecondaryHorizontal(localOffset + 1, true);
        }
        RectF rectF = new RectF(left, top, right, bottom);
        // Shift the box down by the paragraph's top
        float paragraphTop = info.top;
        return new RectBounds(rectF.left + 0.0f, rectF.top + paragraphTop, rectF.right + 0.0f, rectF.bottom + paragraphTop);
    }

    /**
     * Returns which line a given text offset belongs to. For example, it returns 0 for first line,
     * 1 for second line and etc.
     * Returns the last line for an offset at or beyond the text length. Returns the first line
     * for a negative offset.
     *
     * @param offset offset of the character whose line is going to be queried.
     * @return a zero based line number of the line that contains the given text offset.
     */
    public final int getLineForOffset(int offset) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        ArrayList infos = paragraphs.paragraphInfos;
        // The text length and 0 bound the offset before the paragraph search, so out-of-range
        // offsets return the last or first paragraph.
        ParagraphInfo info = (ParagraphInfo) infos.get(offset >= ((AnnotatedText) paragraphs.intrinsics.annotatedText).text.length() ? ListHelpers.lastIndex(infos) : offset < 0 ? 0 : ViewUtils.findParagraphIndex(offset, infos));
        ParagraphLayout paragraph = info.paragraph;
        int localOffset = info.toLocalOffset(offset);
        // A local line plus the paragraph's first line index gives the global line, e.g. local
        // line 1 in a paragraph starting at line 3 is line 4.
        return paragraph.textLayout.layout.getLineForOffset(localOffset) + info.startLineIndex;
    }

    /**
     * Returns which line a given vertical position belongs to. Vertical position is relative
     * to the container top.
     *
     * @param verticalPosition the vertical position to query for a line.
     * @return a line index that contains the specified vertical position.
     */
    public final int getLineForVerticalPosition(float verticalPosition) {
        ArrayList infos = this.multiParagraph.paragraphInfos;
        ParagraphInfo info = (ParagraphInfo) infos.get(ViewUtils.findLineIndex(infos, verticalPosition));
        int length = info.endIndex - info.startIndex;
        int startLine = info.startLineIndex;
        // An empty paragraph has no layout lines to query, so its start line is returned.
        if (length == 0) {
            return startLine;
        }
        ParagraphLayout paragraph = info.paragraph;
        float localY = verticalPosition - info.top;
        LineLayout lineLayout = paragraph.textLayout;
        // The local y is truncated to int and the layout's top padding is subtracted before the
        // lookup.
        return lineLayout.layout.getLineForVertical((int) localY - lineLayout.topPadding) + startLine;
    }

    /**
     * Returns the text offset at which the given line starts.
     *
     * @param lineIndex index of the line, the first line is 0.
     */
    public final int getLineStart(int lineIndex) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        // The index is validated before the paragraph search.
        paragraphs.checkLineIndex(lineIndex);
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphInfo info = (ParagraphInfo) infos.get(ViewUtils.binarySearchLine(lineIndex, infos));
        ParagraphLayout paragraph = info.paragraph;
        int localLine = lineIndex - info.startLineIndex;
        // The local line start is shifted by the paragraph's start offset into whole-text offsets.
        return paragraph.textLayout.layout.getLineStart(localLine) + info.startIndex;
    }

    /**
     * Returns the distance from the top of the text to the top of the given line.
     *
     * @param lineIndex index of the line, the first line is 0, the second is 1.
     */
    public final float getLineTop(int lineIndex) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.checkLineIndex(lineIndex);
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphInfo info = (ParagraphInfo) infos.get(ViewUtils.binarySearchLine(lineIndex, infos));
        ParagraphLayout paragraph = info.paragraph;
        int localLine = lineIndex - info.startLineIndex;
        return paragraph.textLayout.getLineTop(localLine) + info.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composer2)) {
            return false;
        }
        Composer2 composer2 = (Composer2) obj;
        return DrawHelpers.equalsNullSafe(this.layoutInput, composer2.layoutInput) && this.multiParagraph == composer2.multiParagraph && PackedSize.equal(this.size, composer2.size) && this.firstBaseline == composer2.firstBaseline && this.lastBaseline == composer2.lastBaseline && DrawHelpers.equalsNullSafe(this.placeholderRects, composer2.placeholderRects);
    }

    /**
     * Returns paragraph direction at the given text offset.
     *
     * @param offset text offset.
     */
    public final EdgeBound getParagraphDirectionAt(int offset) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        AnnotatedText text = (AnnotatedText) paragraphs.intrinsics.annotatedText;
        // The offset may equal the text length here; that end position maps to the last paragraph.
        if (offset < 0 || offset > text.text.length()) {
            Preconditions2.throwIllegalArgument(StringFormatter.wrapInt(offset, "offset(", ") is out of bounds [0, ").append(text.text.length()).append(']').toString());
        }
        int length = ((AnnotatedText) paragraphs.intrinsics.annotatedText).text.length();
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphInfo info = (ParagraphInfo) infos.get(offset == length ? ListHelpers.lastIndex(infos) : ViewUtils.findParagraphIndex(offset, infos));
        ParagraphLayout paragraph = info.paragraph;
        int localOffset = info.toLocalOffset(offset);
        LineLayout lineLayout = paragraph.textLayout;
        // Android layout direction 1 is left-to-right; every other value is reported as Rtl.
        return lineLayout.layout.getParagraphDirection(lineLayout.layout.getLineForOffset(localOffset)) == 1 ? EdgeBound.Ltr : EdgeBound.Rtl;
    }

    /**
     * Returns the path covering the characters between start (inclusive) and end (exclusive).
     * The path may consist of several disjoint regions.
     *
     * @param start the inclusive starting offset of the range
     * @param end the exclusive end offset of the range
     */
    public final PathWrapper getPathForRange(int start, int end) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        AnnotatedText text = (AnnotatedText) paragraphs.intrinsics.annotatedText;
        if (start < 0 || start > end || end > text.text.length()) {
            StringBuilder message = StringFormatter.wrapTwoInts("Start(", start, ") or End(", end, ") is out of range [0..");
            message.append(text.text.length());
            message.append("), or start > end!");
            Preconditions2.throwIllegalArgument(message.toString());
        }
        // An empty range gives an empty path without searching the paragraphs.
        if (start == end) {
            return PathFactory.create();
        }
        PathWrapper path = PathFactory.create();
        ArrayList infos = paragraphs.paragraphInfos;
        long range = ComposerOps.packRange(start, end);
        RangePathAppender appender = new RangePathAppender(path, start, end, 0);
        int paragraphIndex = ViewUtils.findParagraphIndex(TextRanges.min(range), infos);
        int size = infos.size();
        for (int index = paragraphIndex; index < size; index++) {
            ParagraphInfo info = (ParagraphInfo) infos.get(index);
            // The range holds both offsets, one in the high 32 bits and one in the low 32 bits.
            // The larger is the end, and the loop stops at the first paragraph starting at or
            // after it.
            if (info.startIndex >= Math.max((int) (range >> 32), (int) (range & 4294967295L))) {
                break;
            }
            // Empty paragraphs add nothing to the path.
            if (info.startIndex != info.endIndex) {
                appender.append(info);
            }
        }
        return path;
    }

    @Override
    public final int hashCode() {
        return this.placeholderRects.hashCode() + StringFormatter.hashFloat(this.lastBaseline, StringFormatter.hashFloat(this.firstBaseline, StringFormatter.hashLong(this.size, (this.multiParagraph.hashCode() + (this.layoutInput.hashCode() * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PackedSize.format(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }
}
