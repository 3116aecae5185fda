package unnamed;

/** An export queue row, {@link ExportItem} under another name, with the copy the Java callers use. */
public class ProgressRow extends ExportItem {
    public ProgressRow(String name, String detail, float progress, TaskStatus status, String statusLabel, String id) {
        super(name, detail, progress, status, statusLabel, id);
    }

    /**
     * row with detail, progress, status and statusLabel replaced, keeping name and id. A set mask
     * bit keeps row's own value instead: 2 detail, 4 progress, 8 status, 16 statusLabel (bits 1
     * and 32, name and id, are always set by the callers).
     */
    public static TransferTask copy(ProgressRow row, String detail, float progress, TaskStatus status, String statusLabel, int mask) {
        return new TransferTask(row.name, (mask & 2) != 0 ? row.detail : detail, (mask & 4) != 0 ? row.progress : progress,
                (mask & 8) != 0 ? row.status : status, (mask & 16) != 0 ? row.statusLabel : statusLabel, row.id);
    }

    /** {@link #copy} under the name TaggedFunction uses. */
    public static TransferTask withStatus(ProgressRow row, String detail, float progress, TaskStatus status, String statusLabel, int mask) {
        return copy(row, detail, progress, status, statusLabel, mask);
    }
}
