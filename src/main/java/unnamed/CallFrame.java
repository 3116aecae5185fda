package unnamed;

/** A continuation seen as a frame of the suspended call chain: relay is the caller's frame, info its context, push resumes it. */
public interface CallFrame extends Continuation {
    CallFrame getRelay();

    TaskContext getInfo();

    void push(Object result);

    @Override
    default TaskContext getContext() {
        return getInfo();
    }

    @Override
    default void resumeWith(Object result) {
        push(result);
    }
}
