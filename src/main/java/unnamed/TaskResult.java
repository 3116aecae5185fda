package unnamed;

/** An element of a channel of task results, as a non-waiting receive gives it. */
public interface TaskResult {
}
