package unnamed;

/** The export task status under its other name; every {@link TaskStatus} is one and its constants are here too. */
public interface TaskState {
    TaskStatus Running = TaskStatus.Running;
    TaskStatus Done = TaskStatus.Done;
    TaskStatus Error = TaskStatus.Error;
}
