package unnamed

/** The state of one export task: waiting or running, finished, or failed. */
enum class TaskStatus : TaskState {
    Running,
    Done,
    Error,
}
