package unnamed;

/** The options a task holder is made with. */
public final class TaskOptions {
}
