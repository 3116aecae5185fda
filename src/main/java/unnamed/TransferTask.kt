package unnamed

/**
 * An export queue row as PhotoExportManager builds it (named arguments, copy); every row is one,
 * so it passes the casts to ExportItem, ProgressRow and ExportTaskInfo.
 */
class TransferTask(
    name: String,
    detail: String,
    progress: Float,
    status: TaskStatus,
    statusLabel: String,
    id: String
) : ExportTaskInfo(name, detail, progress, status, statusLabel, id) {
    fun copy(
        name: String = this.name,
        detail: String = this.detail,
        progress: Float = this.progress,
        status: TaskStatus = this.status,
        statusLabel: String = this.statusLabel,
        id: String = this.id
    ): TransferTask = TransferTask(name, detail, progress, status, statusLabel, id)
}
