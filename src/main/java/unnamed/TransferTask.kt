package unnamed

/**
 * One row of the export queue: the file name, a detail line, progress from 0 to 1, the status and
 * its label, and the task id. state and path are the status and the id under the names the queue
 * screens read.
 */
data class TransferTask(
    @JvmField val name: String,
    @JvmField val detail: String,
    @JvmField val progress: Float,
    @JvmField val status: TaskStatus,
    @JvmField val statusLabel: String,
    @JvmField val id: String,
) {
    @JvmField val state: TaskStatus = status
    @JvmField val path: String = id
}
