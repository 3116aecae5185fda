package unnamed;

/** Where a font request's callbacks run. */
public interface CallbackExecutor {
    void execute(Runnable task);
}
