package unnamed;

import java.util.List;

/** Searches over a text layout's paragraphs (ParagraphInfo lists, in text order). */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The paragraph holding a text offset; an offset at or past the last paragraph's end gives the last. */
    public static int findParagraphIndex(int offset, List infos) {
        int last = infos.size() - 1;
        if (offset >= ((ParagraphInfo) infos.get(last)).endIndex) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) infos.get(mid);
            if (info.startIndex > offset) {
                high = mid - 1;
            } else if (info.endIndex <= offset) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, last));
    }

    /** The paragraph at a y; above the first gives the first, below the last gives the last. */
    public static int findLineIndex(List infos, float y) {
        int last = infos.size() - 1;
        if (y <= 0.0f) {
            return 0;
        }
        if (y >= ((ParagraphInfo) infos.get(last)).bottom) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) infos.get(mid);
            if (info.top > y) {
                high = mid - 1;
            } else if (info.bottom <= y) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, last));
    }

    /** The paragraph holding a line of the whole text; a line past the last gives the last paragraph. */
    public static int binarySearchLine(int lineIndex, List infos) {
        int last = infos.size() - 1;
        if (lineIndex >= ((ParagraphInfo) infos.get(last)).endLineIndex) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) infos.get(mid);
            if (info.startLineIndex > lineIndex) {
                high = mid - 1;
            } else if (info.endLineIndex <= lineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, last));
    }
}
