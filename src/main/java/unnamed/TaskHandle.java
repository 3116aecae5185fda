/*
 * Tracks one cancellable task whose result and active flags are observable states created at
 * construction, with active starting true. cancel sets active to false before invoking onCancel,
 * so the callback runs after the task is already marked inactive.
 */
package unnamed;

public final class TaskHandle {

    public final ListenerPair source;
    public final Object key;
    public final long id;
    public final CancelSignal onCancel;
    public final MutableState result;
    public Config config;
    public long startTime;
    public long lastTime;
    public final MutableState active;

    public TaskHandle(
            Object initialValue,
            ListenerPair source,
            Config config,
            long timestamp,
            Object key,
            long id,
            CancelSignal onCancel
    ) {
        this.source = source;
        this.key = key;
        this.id = id;
        this.onCancel = onCancel;
        this.result = ComposerOps.createState(initialValue);
        this.config = StreamUtils.wrapConfig(config);
        this.startTime = timestamp;
        // lastTime starts at Long.MIN_VALUE, below any real timestamp.
        this.lastTime = Long.MIN_VALUE;
        this.active = ComposerOps.createState(Boolean.TRUE);
    }

    public void cancel() {
        active.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
