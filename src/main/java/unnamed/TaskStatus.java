package unnamed;

/** State of one export task in the queue: waiting or transferring, finished, or failed. */
public enum TaskStatus implements ExportStatus, TaskState, ExportTaskStatus {
    Running,
    Done,
    Error
}
