package unnamed;

/** {@link TaskStatus} under another name: its constants are TaskStatus's own. */
public interface ExportStatus {
    TaskStatus Running = TaskStatus.Running;
    TaskStatus Done = TaskStatus.Done;
    TaskStatus Error = TaskStatus.Error;
}
