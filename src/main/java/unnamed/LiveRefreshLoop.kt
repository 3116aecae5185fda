/*
 * Polls a connected camera for changes in its media count and, once a new count is confirmed,
 * adjusts the shown item count and announces the change. invokeSuspend loops without end: it waits
 * `pollDelay`, probes the media count on the IO dispatcher when nothing else is busy, and feeds
 * the result into the Selection2 kept in connectionState. That Selection2 holds a confirmed
 * snapshot (`current`) and a candidate (`pending`). A refresh fires only when the same new
 * snapshot is seen on two probes in a row, and `pollDelay` and `label` are the only state carried
 * across suspensions.
 */
package unnamed

import android.content.Context

class LiveRefreshLoop(
    val isRefreshing: MutableCell<Any?>,
    val connection: String,
    val context: Context,
    val connectionState: MutableCell<Any?>,
    val liveState: MutableCell<Any?>,
    val countFlow: MutableCell<Any?>,
    val itemsFlow: MutableCell<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), Function2 {
    /**
     * Saved before each suspension, since the local copy is lost when invokeSuspend returns.
     */
    var pollDelay = 0L
    /**
     * 0 at the start, 1 when resumed after the delay, 2 when resumed with the probe result.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        (create(p2 as Continuation<Any?>, scope) as LiveRefreshLoop).invokeSuspend(Unit)
        // The value from invokeSuspend is discarded; the caller always sees a suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // The receiver `value` is not kept; only the captured cells, connection and context are
        // copied.
        return LiveRefreshLoop(isRefreshing, connection, context, connectionState, liveState, countFlow, itemsFlow, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val pollDelay: Long
        // 0: wait, 1: probe the camera if nothing else is busy, 2: compare the probed media count
        var step: Int
        // On resumption only `pollDelay` is restored; the probe result arrives as `result` and is
        // already held in `outcome`.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Diagnostics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pollDelay = this.pollDelay
                ResultUtils.throwOnFailure(result)
                step = 2
            } else {
                pollDelay = this.pollDelay
                ResultUtils.throwOnFailure(result)
                step = 1
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // Each run starts from a fresh Selection2() in connectionState.
            connectionState.value = Selection2()
            val camera = liveState.value as CacheRequest?
            // Sony and Canon remote APIs are polled less often
            if (camera?.protocol != CameraProtocol.SonyRemoteApi && camera?.protocol != CameraProtocol.CanonCcapi) {
                // Other protocols, and the case with no camera at all, use 2500 ms.
                pollDelay = 2500L
            } else {
                pollDelay = 8000L
            }
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    this.pollDelay = pollDelay
                    this.label = 1
                    // Label 1 is set first so that a suspended delay resumes into the probe step.
                    if (Delays.delay(pollDelay, this) === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // The probe is skipped while a refresh is running, while the registry reports
                    // busy or pending, or within 1000 ms of recent activity; the loop then simply
                    // waits again.
                    if (!(isRefreshing.value as Boolean)) {
                        if (!(ConnectionRegistry.busyFlow.state.value as Boolean)
                            && !(ConnectionRegistry.pendingFlow.state.value as Boolean)
                            && !ConnectionRegistry.isRecentlyActive(1000L)
                        ) {
                            val probe = MediaCountProbe(context, null, 0)
                            this.pollDelay = pollDelay
                            this.label = 2
                            // The probe runs on the IO dispatcher; if it suspends, the snapshot
                            // comes back through label 2.
                            outcome = AnimationFactory.withContext(IoDispatcher.INSTANCE, probe, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            step = 2
                        } else {
                            step = 0
                        }
                    } else {
                        step = 0
                    }
                }
                else -> {
                    // Example with a confirmed snapshot of count 10: a probe with count 12 and no
                    // matching candidate becomes `pending`; a second equal snapshot confirms it
                    // and refreshes with delta 2; a snapshot equal to the confirmed one clears the
                    // candidate instead; a null snapshot leaves the state unchanged.
                    val snapshot = outcome as MediaSnapshot?
                    val state = connectionState.value as Selection2
                    val previous = state.current
                    val decision: GalleryLiveRefreshDecision
                    if (snapshot == null) {
                        decision = GalleryLiveRefreshDecision(state, false, 0)
                    } else if (previous == null) {
                        // The first snapshot seen with no confirmed one becomes confirmed without
                        // a refresh.
                        decision = GalleryLiveRefreshDecision(Selection2(snapshot), false, 0)
                    } else if (snapshot == previous) {
                        decision = GalleryLiveRefreshDecision(Selection2(previous, null), false, 0)
                    } else if (!SharedUtils.areEqual(state.pending, snapshot)) {
                        decision = GalleryLiveRefreshDecision(Selection2(previous, snapshot), false, 0)
                    } else {
                        // the same new count was seen twice in a row
                        decision = GalleryLiveRefreshDecision(Selection2(snapshot), true, snapshot.count - previous.count)
                    }
                    connectionState.value = decision.state
                    if (decision.shouldRefresh) {
                        val countCell = countFlow
                        // The baseline is the stored count, or else the current item list size if
                        // that is positive; with no baseline the count is set to null.
                        var baseline = countCell.value as Int?
                        if (baseline == null) {
                            val size = (itemsFlow.value as List<*>).size
                            baseline = size
                            if (baseline <= 0) {
                                baseline = null
                            }
                        }
                        val delta = decision.itemCountDelta
                        val updated: Int?
                        if (baseline != null) {
                            // Example: baseline 5 and delta -8 give -3, which is clamped to 0.
                            var count = baseline + delta
                            if (count < 0) {
                                count = 0
                            }
                            updated = count
                        } else {
                            updated = null
                        }
                        countCell.value = updated
                        LogFormat.finishAndLog(
                            LogFormat.startMessage(
                                "\u68c0\u6d4b\u5230\u76f8\u673a\u5a92\u4f53\u53d8\u5316 count=",
                                snapshot?.count ?: 0, " delta=", delta, " connection="
                            ), connection, "gallery-live-refresh"
                        )
                        // The change notification uses the application context rather than the
                        // captured context.
                        ClampUtils.notifyMediaChanged(context.applicationContext)
                    }
                    // Every round, refreshed or not, goes back to waiting.
                    step = 0
                }
            }
        }
    }
}
