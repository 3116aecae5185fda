package unnamed;

import android.graphics.Path;

/**
 * Adds, paragraph by paragraph, the selection outline of the characters start..end to a path, each
 * part moved down to its paragraph's top. The last constructor argument is the variant; 0, this one,
 * is the only one.
 */
public final class RangePathAppender {
    public final PathWrapper path;
    public final int start;
    public final int end;

    public RangePathAppender(PathWrapper path, int start, int end, int variant) {
        this.path = path;
        this.start = start;
        this.end = end;
    }

    public void append(ParagraphInfo info) {
        LineLayout lines = info.paragraph.textLayout;
        Path part = new Path();
        lines.layout.getSelectionPath(info.toLocalOffset(start), info.toLocalOffset(end), part);
        part.offset(0.0f, info.top + lines.topPadding);
        path.path.addPath(part);
    }
}
