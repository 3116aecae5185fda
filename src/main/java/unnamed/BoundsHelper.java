package unnamed;

import java.util.ArrayList;

/** A text with links and the state holding its current layout: it finds the part of a link's range that the layout shows. */
public final class BoundsHelper {
    public final AnnotatedText text;
    public final StateValue layoutState;

    public BoundsHelper(AnnotatedText text, StateValue layoutState) {
        this.text = text;
        this.layoutState = layoutState;
    }

    /** The part of range that the layout shows (it ends with the last line, which max lines may cut short); null when none of it shows. */
    public static Range clampRange(Range range, Composer2 layout) {
        MultiParagraphLayout paragraphs = layout.multiParagraph;
        int lastLine = paragraphs.lineCount - 1;
        ArrayList infos = paragraphs.paragraphInfos;
        ParagraphInfo info = (ParagraphInfo) infos.get(ViewUtils.binarySearchLine(lastLine, infos));
        int lastOffset = info.paragraph.textLayout.layout.getLineEnd(lastLine - info.startLineIndex) + info.startIndex;
        return range.start < lastOffset ? new Range(range.item, range.start, Math.min(range.end, lastOffset), range.tag) : null;
    }
}
