package unnamed;

/** An export queue row, {@link ExportItem} under the name the retry path uses. */
public class ExportTaskInfo extends ProgressRow {
    public ExportTaskInfo(String name, String detail, float progress, TaskStatus status, String statusLabel, String id) {
        super(name, detail, progress, status, statusLabel, id);
    }
}
