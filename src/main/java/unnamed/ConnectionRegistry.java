package unnamed;

import java.util.List;
import java.util.Set;

// 连接管理器 · 维护相机连接状态与会话计数
public final class ConnectionRegistry {

    public static volatile ConnectionInfo connection;
    /** The same connection as connection, under the name most callers read; set with it. */
    public static volatile CacheRequest current;
    public static volatile int requestCount;
    public static volatile long requestTime;
    public static volatile int burstCount;
    public static volatile long burstTime;
    public static volatile int activeCount;
    public static volatile long lastChangeTime;

    public static final ConnectionRegistry INSTANCE = new ConnectionRegistry();
    public static final ConnectionRegistry instance = INSTANCE;

    // 连接流
    public static final rm1 connectionState = EffectRunner.newState(null);
    public static final ReadOnlyStateHolder connectionFlow = new ReadOnlyStateHolder(connectionState);

    // 活跃状态
    public static final rm1 active = EffectRunner.newState(false);
    public static final ReadOnlyStateHolder activeFlow = new ReadOnlyStateHolder(active);

    // 状态文本观察点
    public static volatile String statusText = "--";

    // 待处理状态观察点（StateFlow）
    public static final rm1 pending = EffectRunner.newState(false);
    public static final ReadOnlyStateHolder pendingFlow = new ReadOnlyStateHolder(pending);

    // 忙碌状态
    public static final rm1 busy = EffectRunner.newState(false);
    public static final ReadOnlyStateHolder busyFlow = new ReadOnlyStateHolder(busy);
    /** The busy flag under the name the connection log reads (busy while a transfer runs). */
    public static final rm1 transferBusy = busy;

    /** Live view streaming flag, the consecutive failure counts and the last reachable time / disconnect reason, as the connection log reports them. */
    public static final rm1 liveViewActive = EffectRunner.newState(false);
    public static volatile int failureCount;
    public static volatile int backgroundFailureCount;
    public static final rm1 lastReachable = EffectRunner.newState(0L);
    public static volatile String lastDisconnect;

    // 连接状态
    public static final rm1 state = EffectRunner.newState(ConnectionHealth.Idle);
    public static final ReadOnlyStateHolder stateFlow = new ReadOnlyStateHolder(state);

    // 状态时间戳
    public static final rm1 stateTime = EffectRunner.newState(0L);
    public static final rm1 resetTime = EffectRunner.newState(0L);

    /**
     * Idle leaves stateTime untouched; every other state, Healthy included, stamps stateTime with
     * the current time.
     */
    public static void setState(ConnectionHealth value) {
        state.update(null, value);
        if (value == ConnectionHealth.Healthy) {
            stateTime.update(null, System.currentTimeMillis());
        } else if (value != ConnectionHealth.Idle) {
            stateTime.update(null, System.currentTimeMillis());
        }
    }

    public static void setBusy(boolean value) { busy.update(null, value); }
    public static void setPending(boolean value) { pending.update(null, value); }

    /**
     * Zeroing requestTime as well makes the next nextRequestCount skip the idle-gap check and
     * start again at 1.
     */
    public final synchronized void resetRequestCount() {
        requestCount = 0;
        requestTime = 0L;
    }

    /**
     * Counts requests in a run; a gap of more than 12000 ms since the previous call restarts the
     * count. Calls at 0 s, 5 s and 20 s return 1, 2, 1. A requestTime of 0 means there was no
     * earlier call.
     */
    public final synchronized int nextRequestCount() {
        long currentTimeMillis = System.currentTimeMillis();
        if (requestTime > 0 && currentTimeMillis - requestTime > 12000) {
            requestCount = 0;
        }
        requestCount++;
        requestTime = currentTimeMillis;
        return requestCount;
    }

    /**
     * Same counting as nextRequestCount, with a 30000 ms gap instead of 12000 ms.
     */
    public final synchronized int nextBurstCount() {
        long currentTimeMillis = System.currentTimeMillis();
        if (burstTime > 0 && currentTimeMillis - burstTime > 30000) {
            burstCount = 0;
        }
        burstCount++;
        burstTime = currentTimeMillis;
        return burstCount;
    }

    /**
     * Reference-counted active flag. Each acquire adds one, and a release never takes the count
     * below zero. The flag turns false only when the count reaches zero. lastChangeTime is stamped
     * only on a true-to-false change.
     */
    public final synchronized void setActive(boolean acquire) {
        rm1 e = active;
        boolean booleanValue = (Boolean) e.getValue();
        if (acquire) {
            activeCount++;
            if (!booleanValue) {
                e.update(null, Boolean.TRUE);
                System.currentTimeMillis();
            }
        } else {
            if (activeCount > 0) {
                activeCount--;
            }
            if (activeCount == 0) {
                if (booleanValue) lastChangeTime = System.currentTimeMillis();
                e.update(null, Boolean.FALSE);
            }
        }
    }

    /**
     * True while active, or for windowMillis after the last release. A lastChangeTime of 0 means
     * there has been no release yet.
     */
    public static boolean isRecentlyActive(long windowMillis) {
        return (Boolean) active.getValue() || (lastChangeTime > 0 && System.currentTimeMillis() - lastChangeTime <= windowMillis);
    }

    public final synchronized void resetCounters() {
        requestCount = 0;
        requestTime = 0L;
        synchronized (this) {
            burstCount = 0;
            burstTime = 0L;
        }
        resetTime.update(null, System.currentTimeMillis());
    }

    /**
     * Clears the connection and all flags and counters. lastChangeTime is set to now, so
     * isRecentlyActive stays true for its window after a reset.
     */
    public final void reset() {
        statusText = "clear";
        connection = null;
        current = null;
        connectionState.setValue(null);
        pending.update(null, false);
        busy.update(null, false);
        active.update(null, false);
        activeCount = 0;
        lastChangeTime = System.currentTimeMillis();
        resetRequestCount();
        // Going through setState with Idle leaves stateTime unchanged.
        setState(ConnectionHealth.Idle);
        List entries = SessionCache.entries;
        SessionCache.reset();
        SessionCache.session.clear();
    }

    public final void resetTo(String status) {
        statusText = status;
        connection = null;
        current = null;
        connectionState.setValue(null);
        pending.update(null, false);
        busy.update(null, false);
        active.update(null, false);
        activeCount = 0;
        lastChangeTime = System.currentTimeMillis();
        resetRequestCount();
        // Lost is written straight to state, bypassing setState, so stateTime is not stamped here.
        state.update(null, ConnectionHealth.Lost);
        List entries = SessionCache.entries;
        SessionCache.reset();
        SessionCache.session.clear();
    }

    // 名称为空白时按 host 生成默认名称
    public final void connect(String host, int port, String name,
                              CameraProtocol source, String path, ConnectionType usbMode,
                              CaptureProtocol protocol,
                              Set set, String label) {
        // Request and burst counters restart for every new connection, and resetTime records when.
        resetCounters();
        // A blank name counts as absent and falls back to the host-derived name.
        if (StringExtKt.isBlank(name)) {
            name = null;
        }
        String cameraName = name == null ? UiUtils.nameForHost(host) : name;
        // The field is assigned before the value is published to connectionState.
        ConnectionInfo info = connection = new ConnectionInfo(
            host, port,
            cameraName,
            source, path, usbMode, protocol, set,
            label
        );
        current = info;
        connectionState.setValue(info);
    }

    /** The busy flag as a typed state flow, as the export queue waits on it. */
    @SuppressWarnings("unchecked")
    public static final kotlinx.coroutines.flow.StateFlow<Boolean> busyState = busy.flow;

    /** Marks the camera reachable now: each chunk a transfer receives refreshes it, so a long download is not taken for an idle connection. */
    public final void touch() {
        lastReachable.update(null, System.currentTimeMillis());
    }

    /** Whether the control page is in movie mode (the camera records instead of shooting stills). */
    public static final rm1 movieMode = EffectRunner.newState(false);

    public static void setMovieMode(boolean value) { movieMode.update(null, value); }

    /** Marks whether live view is streaming from the connected camera (liveViewActive). */
    public static void setStreaming(boolean value) { liveViewActive.update(null, value); }

    /** Records why the connection was last given up (lastDisconnect). */
    public static void recordEvent(String reason) { lastDisconnect = reason; }

    /** No status check ran this round: the run of failed checks ends (the request count restarts). */
    public static void release() { INSTANCE.resetRequestCount(); }

    /** A status check passed: the camera answered now, and the run of failed checks ends. */
    public static void stop() { INSTANCE.touch(); INSTANCE.resetRequestCount(); }

    /** Whether a control session holds the camera, or held it within millis ({@link #isRecentlyActive}): the status check waits. */
    public static boolean awaitReady(long millis) { return isRecentlyActive(millis); }

    /** Counts a failed status check: the failures in the current run ({@link #nextRequestCount}). */
    public static int attemptCount() { return INSTANCE.nextRequestCount(); }

    /** Gives the connection up after failed checks: records reason and clears the connection as Lost. */
    public static void markFailed(String reason) { recordEvent(reason); INSTANCE.resetTo(reason); }
}
