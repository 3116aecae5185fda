package unnamed;

import java.util.Objects;

/**
 * One row of the photo export queue: file name, detail text (speed and sizes, or the reason of a
 * failure), progress 0..1, status, the status or action label ("等待", "完成", "重试" …) and
 * the task id. Compared by all fields. Every row is a {@link TransferTask}; fields read under two
 * names (status/state, statusLabel/actionLabel, id/path/taskKey) hold the same value.
 */
public class ExportItem {
    public final String name;
    public final String detail;
    public final float progress;
    public final TaskStatus status;
    public final TaskStatus state;
    public final String statusLabel;
    public final String actionLabel;
    public final String id;
    public final String path;
    public final String taskKey;

    public ExportItem(String name, String detail, float progress, TaskStatus status, String statusLabel, String id) {
        this.name = name;
        this.detail = detail;
        this.progress = progress;
        this.status = status;
        this.state = status;
        this.statusLabel = statusLabel;
        this.actionLabel = statusLabel;
        this.id = id;
        this.path = id;
        this.taskKey = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportItem)) {
            return false;
        }
        ExportItem item = (ExportItem) other;
        return Objects.equals(this.name, item.name) && Objects.equals(this.detail, item.detail) && Float.compare(this.progress, item.progress) == 0
                && this.status == item.status && Objects.equals(this.statusLabel, item.statusLabel) && Objects.equals(this.id, item.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.detail, this.progress, this.status, this.statusLabel, this.id);
    }

    @Override
    public String toString() {
        return "TransferTask(name=" + this.name + ", detail=" + this.detail + ", progress=" + this.progress + ", status=" + this.status + ", statusLabel=" + this.statusLabel + ", id=" + this.id + ")";
    }
}
