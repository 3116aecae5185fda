/*
 * Runs many small suspendable tasks from one class. The fixed kind picks which private body
 * invokeSuspend runs, and the mutable state records where a suspended body resumes. invoke asks
 * create for a fresh instance with the same inputs and starts it with Unit. Each body stores what
 * it needs into first or second, sets state and then calls a suspending function; if that call
 * returns COROUTINE_SUSPENDED the body returns it, and the later resume re-enters invokeSuspend
 * with the result. detectCamera is the longest body: it gathers network and USB candidates, scores
 * them, probes a Wi-Fi endpoint and then probes the candidates, and returns a DetectionResult.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.hardware.usb.UsbDevice
import com.fan.cameratransfer.MainActivity
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several suspend blocks; [kind] selects which block runs.
 * [state] is the resume point inside the selected block.
 */
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class CameraDetectCoroutine : CoroutineLambda, v50 {

    /**
     * Resume point of the selected body, starting at 0. Each body sets it just before a suspending
     * call so the resume reaches the branch that reads that call's result. A state the body does
     * not handle goes to the illegal-state branch, which returns null.
     */
    @JvmField
    var state = 0

    /**
     * Fixed selector. create rebuilds kinds 0 to 17 with the same number and maps any other value
     * to 18, and invokeSuspend sends any value above 17 to sendToDevice.
     */
    @JvmField
    val kind: Int

    /**
     * Input slot, and the receiver for kinds 1, 4, 5 and 12 to 17, where create stores it. Some
     * bodies reuse it across a suspension: detectCamera keeps the network snapshot here,
     * consumeChannel the channel, and awaitThenRun the scope, which it clears to null before
     * running its block.
     */
    @JvmField
    var first: Any? = null

    /**
     * Input slot, also reused across a suspension, for example to hold detectCamera's accepted
     * candidate list or consumeChannel's cursor.
     */
    @JvmField
    var second: Any? = null

    /**
     * Input slot that is set once by a constructor and then only read.
     */
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // Fills all three slots. The 2 passed to the superclass matches the two parameters taken
        // by invoke.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // Leaves first null; create sets it to the receiver afterwards for the kinds that use this
        // constructor.
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // Leaves first and second null. Kinds 3 and 9 use only third as input and fill the other
        // slots themselves before suspending.
        this.kind = kind
        this.third = third
    }

    /**
     * All three branches do the same thing. p1 is the receiver and p2 the completion; a fresh
     * instance from create runs from state 0 with Unit as its result, so this instance is never
     * run itself and can be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p2 as Continuation<*>?, p1) as CameraDetectCoroutine).invokeSuspend(Unit)
            1 -> (create(p2 as Continuation<*>?, p1) as CameraDetectCoroutine).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>?, p1) as CameraDetectCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Builds the instance that invoke runs. It copies only the slots the chosen body reads. Kinds
     * with a receiver get it in first, and the other kinds ignore the receiver. For example, kind
     * 1 invoked with a channel gives a new instance whose first is that channel, with second and
     * third copied.
     */
    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        return when (kind) {
            0 -> CameraDetectCoroutine(first, second, third, completion, 0)
            1 -> CameraDetectCoroutine(second, third, completion, 1)
                .also { it.first = receiver }
            2 -> CameraDetectCoroutine(first, second, third, completion, 2)
            3 -> CameraDetectCoroutine(third, completion, 3)
            4 -> CameraDetectCoroutine(second, third, completion, 4)
                .also { it.first = receiver }
            5 -> CameraDetectCoroutine(second, third, completion, 5)
                .also { it.first = receiver }
            6 -> CameraDetectCoroutine(first, second, third, completion, 6)
            7 -> CameraDetectCoroutine(first, second, third, completion, 7)
            8 -> CameraDetectCoroutine(first, second, third, completion, 8)
            9 -> CameraDetectCoroutine(third, completion, 9)
            10 -> CameraDetectCoroutine(first, second, third, completion, 10)
            11 -> CameraDetectCoroutine(first, second, third, completion, 11)
            12 -> CameraDetectCoroutine(second, third, completion, 12)
                .also { it.first = receiver }
            13 -> CameraDetectCoroutine(second, third, completion, 13)
                .also { it.first = receiver }
            14 -> CameraDetectCoroutine(second, third, completion, 14)
                .also { it.first = receiver }
            15 -> CameraDetectCoroutine(second, third, completion, 15)
                .also { it.first = receiver }
            16 -> CameraDetectCoroutine(second, third, completion, 16)
                .also { it.first = receiver }
            17 -> CameraDetectCoroutine(second, third, completion, 17)
                .also { it.first = receiver }
            else -> CameraDetectCoroutine(first, second, third, completion, 18)
        }
    }

    /**
     * Each resume comes through here, so the body must read state and its saved slots rather than
     * locals from an earlier run.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> emitItem(result)
            1 -> collectObserved(result)
            2 -> bringIntoView(result)
            3 -> detectCamera(result)
            4 -> produceAndEmit(result)
            5 -> runFlagged(result)
            6 -> runLocked(result)
            7 -> emitEntry(result)
            8 -> loadMissingValue(result)
            9 -> consumeChannel(result)
            10 -> checkForUpdate(result)
            11 -> clearStaleSelection(result)
            12 -> pollTimestamps(result)
            13 -> startScopedTask(result)
            14 -> collectFlow(result)
            15 -> forwardValue(result)
            16 -> collectInContext(result)
            17 -> awaitThenRun(result)
            else -> sendToDevice(result)
        }
    }

    /**
     * Emits second into the EventSink in first, then runs the optional Action in third. The action
     * runs only after the emit has finished, whether it finished at once or after a resume.
     */
    private fun emitItem(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val sink = first as EventSink
                val item = second as SinkItem
                // state is set before the call so that a resume reaches branch 1, which only
                // rethrows a failure before the action runs.
                state = 1
                if (sink.emit(item, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                // Reached only when the body is resumed with a state it never set. The null after
                // the error call is this body's only null return.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (third as Action?)?.run()
        return Unit
    }

    /**
     * Builds the flow from the ObservedState and collects it into the channel in first. Each
     * collected value also goes into the MutableValue<Any?> in third.
     */
    private fun collectObserved(result: Any?): Any? {
        val observed = second as ObservedState
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val channel = first as ProducerChannel
                // The ObservedState is read through a ReaderLambda, wrapped as a BlockFlow, and
                // then wrapped again in a MergedFlow before collection.
                val reader = ReaderLambda(0, observed)
                val source = BlockFlow(reader, null)
                val flow = MergedFlow(29, source)
                val target = third as MutableValue<Any?>
                val collector = ForwardingCollector(channel, observed, target, 0)
                // After the collection finishes, a resume only rethrows a failure and returns
                // Unit; the collector has already sent the values.
                state = 1
                if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Suspends until the ViewRequester's container handles a request for the given bounds. It
     * returns Unit without suspending when there are no bounds, when the bounds already count as
     * in view, or when the bounds disappear before the request is queued.
     */
    private fun bringIntoView(result: Any?): Any? {
        val requester = first as ViewRequester
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val container = requester.container
                val coordinates = second as NodeCoordinates
                val boundsCallback = third as BoundsCallback
                val provider = BoundsProvider(requester, coordinates, boundsCallback)
                // Set before the bounds checks so that, if the cancellable continuation suspends,
                // the resume reaches branch 1.
                state = 1
                val bounds = provider.bounds()
                val outcome: Any?
                if (bounds != null && !ScrollingContainer.isInView(container, bounds, 0L, 0L, 3)) {
                    // The continuation resumes this instance through its intercepted form, and the
                    // request carries both the bounds provider and this continuation so the
                    // container can finish or cancel it later.
                    val continuation = CancellableResume(1, CoroutineUtils.intercepted(this))
                    continuation.initCancellability()
                    val request = BringRequest(provider, continuation)
                    val queue = container.requests
                    val vector = queue.items
                    // Bounds are read again because the provider can give a different answer here;
                    // null resumes the continuation at once, so getResult below does not suspend.
                    val current = provider.bounds()
                    if (current == null) {
                        continuation.resume(Unit)
                    } else {
                        // The cancellation handler is built from the queue and this request.
                        continuation.invokeOnCancellation(LambdaAction(8, queue, request))
                        // The walk starts at the last index. For an empty queue the range is 0
                        // until 0, so index is -1, the loop is skipped and the request goes in at
                        // position 0.
                        val range = 0 until vector.size
                        val start = range.first
                        var index = range.last
                        // queued requests are walked from the newest to the oldest
                        run insert@{
                            if (start <= index) {
                                while (true) {
                                    // Queued requests whose provider now returns null bounds are
                                    // passed over without comparison.
                                    val existing = (vector.content[index] as BringRequest).boundsProvider.bounds()
                                    if (existing != null) {
                                        val overlap = current.intersect(existing)
                                        // The intersection equals the new bounds when they lie
                                        // inside the queued request. For example, new bounds
                                        // (10,10,20,20) with a queued (0,0,100,100) give an
                                        // intersection of (10,10,20,20), so the request is placed
                                        // just after that entry and the walk stops.
                                        if (overlap == current) {
                                            // the new bounds lie inside a queued request
                                            vector.add(index + 1, request)
                                            return@insert
                                        }
                                        // When the intersection differs from both rectangles,
                                        // neither contains the other. Every request from the end
                                        // of the queue down to this index is then cancelled with
                                        // the same cause, and the walk goes on to older entries. A
                                        // queued rectangle inside the new one matches neither test
                                        // and is kept.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // Cancellation runs from the newest entry backwards
                                            // and stops after the entry at index; entries below
                                            // index are left alone.
                                            var last = vector.size - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (vector.content[last] as BringRequest).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == start) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // Reached when no queued request contains the new bounds, including
                            // the empty queue, so the request goes to the front.
                            vector.add(0, request)
                        }
                        // The queue is only changed here; animation starts only if the container
                        // is not already animating, and 0L is passed as its start argument.
                        if (!container.isAnimating) {
                            container.startAnimation(0L)
                        }
                    }
                    val pending = continuation.getResult()
                    // Any non-suspended result is turned into Unit, so this body returns either
                    // Unit or COROUTINE_SUSPENDED.
                    outcome = if (pending != COROUTINE_SUSPENDED) Unit else pending
                } else {
                    outcome = Unit
                }
                if (outcome == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Runs in three steps. State 0 builds and scores candidates, saves the snapshot and the
     * accepted candidates, and asks an EndpointProber for a Wi-Fi endpoint. State 1 turns a found
     * endpoint into a result, or else starts ProbeCoroutine over the candidates. State 2 picks the
     * best probe outcome. Each step saves snapshot and candidates into first and second before it
     * suspends, and the next step reads them back from there.
     */
    private fun detectCamera(result: Any?): Any? {
        val snapshot: NetworkSnapshot
        val candidates: List<*>
        val probeResult: Any?
        if (state == 2) {
            candidates = second as List<*>
            snapshot = first as NetworkSnapshot
            CoreUtils.throwOnFailure(result)
            probeResult = result
        } else {
            val endpointResult: Any?
            if (state == 1) {
                candidates = second as List<*>
                snapshot = first as NetworkSnapshot
                CoreUtils.throwOnFailure(result)
                endpointResult = result
            } else if (state == 0) {
                CoreUtils.throwOnFailure(result)
                // Logs a start message, then takes one snapshot through the scanner held in the
                // CompositeHolder's source; every later step reads this same snapshot.
                AppLogger.log("detect", "\u5f00\u59cb\u68c0\u6d4b\u8bbe\u5907")
                snapshot = ((third as CompositeHolder).source as NetworkScanner).snapshot()
                val wifi = snapshot.wifi
                val ssid = wifi.ssid
                // Missing IP or gateway is shown as "--" only in the log line; the gateway value
                // used for candidates is read again below.
                val ip = wifi.ip ?: "--"
                val gateway = wifi.gateway ?: "--"
                val usbCount = snapshot.usbDevices.size
                AppLogger.log("detect", "\u7f51\u7edc=" + ssid + " ip=" + ip + " gateway=" + gateway + " usb=" + usbCount)
                val matchedModels = snapshot.matchedModels
                val wifiState = snapshot.wifi
                // Insertion order decides the order of candidates before sorting. Putting an
                // existing key replaces its candidate but keeps its first position.
                val candidateMap = LinkedHashMap<String, DeviceCandidate>()

                // the last connected device comes first
                val lastDevice = snapshot.lastDevice
                // A previous device is added only with a non-blank host, and its key includes the
                // port, so the same host on another port is a different candidate.
                if (lastDevice != null) {
                    val port = lastDevice.port
                    val host = lastDevice.host
                    if (!host.isBlank()) {
                        val key = "history:" + host + ":" + port
                        candidateMap[key] = WifiCandidate(key, lastDevice.host, listOf(port), CandidateSource.PreviousKnown, snapshot.network, lastDevice.model)
                    }
                }

                val subnetHosts = CommonUtils.subnetHosts(wifiState)
                // One candidate for each default host of each catalog model. The model name is
                // part of the key, so two models that share a host give two candidates.
                for (model in CameraCatalog.models) {
                    for (host in model.defaultHosts) {
                        val key = "wifi:" + host + ":" + model.name
                        var ports = model.ports
                        // A model with no ports of its own falls back to the single port shown.
                        if (ports.isEmpty()) {
                            ports = listOf(15740)
                        }
                        candidateMap[key] = WifiCandidate(key, host, ports, CandidateSource.WifiDefaultAp, snapshot.network, model.name)
                    }
                }

                var gatewayHost = wifiState.gateway
                if (gatewayHost != null) {
                    // A literal "--" gateway is treated the same as a missing gateway.
                    if (gatewayHost == "--") {
                        gatewayHost = null
                    }
                    if (gatewayHost != null) {
                        val key = "wifi-gateway:" + gatewayHost
                        val firstModel = matchedModels.firstOrNull()
                        // The gateway candidate uses the catalog's default ports and the first
                        // matched model's name, or null when nothing matched.
                        candidateMap[key] = WifiCandidate(key, gatewayHost, CameraCatalog.defaultPorts, CandidateSource.WifiGateway, snapshot.network, firstModel?.name)
                    }
                }

                for (host in subnetHosts) {
                    val key = "wifi-subnet:" + host
                    // Subnet keys share their own prefix, so this check only drops a host that
                    // appears twice in subnetHosts, keeping the first one.
                    if (!candidateMap.containsKey(key)) {
                        val firstModel = matchedModels.firstOrNull()
                        candidateMap[key] = WifiCandidate(key, host, CameraCatalog.defaultPorts, CandidateSource.WifiSubnetHighPriority, snapshot.network, firstModel?.name)
                    }
                }

                // One USB device can give both a PTP and a video candidate, because the two checks
                // are independent and their keys use different prefixes.
                for (device: UsbDevice in snapshot.usbDevices) {
                    if (CommonUtils.isPtpCamera(device)) {
                        val key = "usb-ptp:" + device.deviceId + ":" + device.vendorId + ":" + device.productId
                        // The model is the first catalog model for the device's vendor id, or null
                        // when the vendor is unknown.
                        val model = CameraCatalog.modelsForVendor(device.vendorId).firstOrNull()
                        candidateMap[key] = UsbPtpCandidate(key, device, model?.name)
                    }
                    // interface class 14 is USB video
                    if (CommonUtils.hasInterfaceClass(device, 14)) {
                        val key = "usb-uvc:" + device.deviceId + ":" + device.vendorId + ":" + device.productId
                        val model = CameraCatalog.modelsForVendor(device.vendorId).firstOrNull()
                        candidateMap[key] = UsbVideoCandidate(key, device, model?.name)
                    }
                }

                val orderedCandidates = candidateMap.values.toList()
                val scored = ArrayList<ScoredCandidate>(orderedCandidates.size)
                // Each candidate gets a ScoredCandidate holding an accepted flag, a score, a
                // reason and, if rejected, a rejection text; only accepted ones go on to probing.
                for (candidate in orderedCandidates) {
                    val scoredCandidate: ScoredCandidate
                    if (candidate is UsbPtpCandidate) {
                        val device = candidate.device
                        // interface class 6 is USB still image (PTP)
                        val hasStillImage = CommonUtils.hasInterfaceClass(device, 6)
                        val unknownVendor = CameraCatalog.modelsForVendor(device.vendorId).isEmpty()
                        // Worked scores: known vendor with still image 12+82=94, unknown vendor
                        // with still image 0+82=82, known vendor without still image 12+72=84,
                        // unknown vendor without still image 0 and rejected.
                        var score = if (!unknownVendor) 12 else 0
                        val accepted = hasStillImage || !unknownVendor
                        if (hasStillImage) {
                            score += 82
                        } else if (!unknownVendor) {
                            score += 72
                        } else {
                            score = 0
                        }
                        val reason = if (hasStillImage) "USB Still Image / PTP \u63a5\u53e3"
                        else if (!unknownVendor) "\u5df2\u77e5\u76f8\u673a USB \u5382\u5546\uff0c\u7b49\u5f85 PTP \u6388\u6743\u9a8c\u8bc1"
                        else "USB \u8bbe\u5907\u65e0 PTP \u63a5\u53e3"
                        val rejection = if (accepted) null else "\u975e\u76f8\u673a USB \u8bbe\u5907"
                        scoredCandidate = ScoredCandidate(candidate, accepted, score, reason, rejection)
                    } else if (candidate is UsbVideoCandidate) {
                        val hasVideo = CommonUtils.hasInterfaceClass(candidate.device, 14)
                        // A video candidate scores a flat 78 when the video interface class is
                        // present, otherwise 0 and rejected.
                        val score = if (hasVideo) 78 else 0
                        val reason = if (hasVideo) "USB Video / UVC \u63a5\u53e3\uff0c\u4ec5\u4f5c\u4e3a\u76d1\u770b\u8f93\u5165\u6e90"
                        else "USB \u8bbe\u5907\u65e0 UVC \u63a5\u53e3"
                        val rejection = if (hasVideo) null else "\u975e\u89c6\u9891\u91c7\u96c6\u8bbe\u5907"
                        scoredCandidate = ScoredCandidate(candidate, hasVideo, score, reason, rejection)
                    } else {
                        // Only the three candidate types have a branch here; any other type hits
                        // the no-branch error and the body returns null.
                        if (candidate !is WifiCandidate) {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        // The host is trimmed before checking. An empty part such as in "10..0.1"
                        // fails toIntOrNull, and "256" fails the range check; either one makes the
                        // address invalid.
                        val host = candidate.host.trim()
                        val parts = host.split('.')
                        // a dotted IPv4 address with four parts in 0..255
                        var valid = parts.size == 4
                        if (valid) {
                            for (part in parts) {
                                val number = part.toIntOrNull()
                                if (number == null || number < 0 || number >= 256) {
                                    valid = false
                                    break
                                }
                            }
                        }
                        if (valid && host != "0.0.0.0") {
                            val source = candidate.source
                            // Worked scores: a subnet host with no matched models starts at 28 and
                            // gets 12 more only if one of its ports is in defaultPorts, which
                            // reaches exactly 40. A gateway with the same port match scores
                            // 28+8+12=48. A previous device can reach 52+12+8+12=84.
                            var score = if (source == CandidateSource.PreviousKnown) 52 else 28
                            if (source == CandidateSource.WifiDefaultAp) {
                                score += 18
                            }
                            if (source == CandidateSource.WifiGateway) {
                                score += 8
                            }
                            if (!snapshot.matchedModels.isEmpty()) {
                                score += 12
                            }
                            if (candidate.model != null) {
                                score += 8
                            }
                            if (candidate.ports.any { CameraCatalog.defaultPorts.contains(it) }) {
                                score += 12
                            }
                            // The threshold is checked on the raw score. The clamp to 0..100 only
                            // changes the reported value and does not change the values these
                            // rules can produce.
                            val accepted = score >= 40
                            val clamped = score.coerceIn(0, 100)
                            val rejection = if (score >= 40) null else "\u7f6e\u4fe1\u5ea6\u8fc7\u4f4e"
                            scoredCandidate = ScoredCandidate(candidate, accepted, clamped,
                                "Wi-Fi \u5019\u9009\u9700\u8981\u7ee7\u7eed\u534f\u8bae\u63a2\u6d4b", rejection)
                        } else {
                            // Invalid or all-zero addresses are kept in the scored list for the
                            // log, but marked not accepted with score 0.
                            scoredCandidate = ScoredCandidate(candidate, false, 0, "\u975e\u6cd5 IP", "\u65e0\u6548\u5730\u5740")
                        }
                    }
                    scored.add(scoredCandidate)
                }

                // joinToString with limit 12 writes the first twelve entries and then a truncation
                // marker, so long candidate lists stay short in the log.
                val summary = scored.joinToString(limit = 12, transform = FormatLambda(10))
                // The shared debug list is changed only while holding DebugLog.INSTANCE's lock.
                // After each append the oldest entries are removed until 80 remain.
                synchronized(DebugLog.INSTANCE) {
                    DebugLog.entries.add(System.currentTimeMillis().toString() + " [candidate_filter] " + summary)
                    // keep at most 80 entries
                    while (true) {
                        val entries = DebugLog.entries
                        if (entries.size <= 80) {
                            break
                        }
                        entries.removeAt(0)
                    }
                }

                val accepted = scored.filter { it.accepted }
                val selector = SelectorLambda(7)
                // Only accepted candidates are sorted, using a comparator built from
                // SelectorLambda(7). Their count is the candidate count reported in every result
                // below.
                val sorted = accepted.sortedWith(LambdaComparator(2, selector))
                val addresses = sorted.map { it.candidate }

                // The prober gets the Context held in the CompositeHolder and the raw ssid and
                // gateway, so the gateway may be null here.
                val prober = EndpointProber((third as CompositeHolder).context as Context)
                val info = snapshot.wifi
                // Saved before suspending, because the locals do not survive a resume; branch 1
                // reads them back from first and second.
                first = snapshot
                second = addresses
                state = 1
                endpointResult = prober.findEndpoint(info.ssid, info.gateway, this)
                if (endpointResult == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                candidates = addresses
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // A non-null endpoint ends detection here, and the accepted candidates are not probed.
            val endpoint = endpointResult as CameraEndpoint?
            val holder = third as CompositeHolder
            if (endpoint != null) {
                AppLogger.log("detect", "\u53d1\u73b0 Wi\u2011Fi \u7aef\u70b9 " + endpoint.address() + " source=" + endpoint.protocol)
                val candidateCount = candidates.size
                val protocol = endpoint.protocol
                // Maps the protocol ordinal to a label; an ordinal outside 0..6 hits the no-branch
                // error and the body returns null.
                val protocolName = when (protocol.ordinal) {
                    0 -> "Nikon AP"
                    1 -> "Nikon STA"
                    2 -> "Sony API"
                    3 -> "Sony PTP/IP"
                    4 -> "Canon CCAPI"
                    5 -> "Canon PTP/IP"
                    6 -> "Wi\u2011Fi"
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                // A blank name counts as missing. The fallback name depends on the same ordinal,
                // and for ordinal 6 it comes from the endpoint's host.
                var name: String? = endpoint.name
                if (name != null && name.isBlank()) {
                    name = null
                }
                if (name == null) {
                    name = when (protocol.ordinal) {
                        0 -> "Nikon Wi\u2011Fi Camera"
                        1 -> "Nikon STA Camera"
                        2 -> "Sony Remote API Camera"
                        3 -> "Sony PTP/IP Camera"
                        4 -> "Canon CCAPI Camera"
                        5 -> "Canon PTP/IP Camera"
                        6 -> CommonUtils.displayNameFor(endpoint.host)
                        else -> {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }
                }
                // connected to a Sony network but no camera service answered
                val serviceMissing = protocol == EndpointProtocol.Unknown && endpoint.port <= 0 &&
                    (CompositeHolder.isSonyName(name) || CompositeHolder.isSonyName(snapshot.wifi.ssid) || snapshot.wifi.gateway == "192.168.122.1")
                // The title depends only on serviceMissing and on which two-protocol group the
                // endpoint belongs to; any other protocol gets the generic Wi-Fi title.
                val title = if (serviceMissing) "\u5df2\u8fde\u63a5 Sony \u7f51\u7edc"
                else if (protocol != EndpointProtocol.SonyRemoteApi && protocol != EndpointProtocol.SonyPtpIp)
                    (if (protocol != EndpointProtocol.CanonCcapi && protocol != EndpointProtocol.CanonPtpIp)
                        "\u53d1\u73b0 Wi\u2011Fi \u76f8\u673a" else "\u53d1\u73b0 Canon \u76f8\u673a")
                else "\u53d1\u73b0 Sony \u76f8\u673a"
                val subtitle = if (serviceMissing) name + " \u00b7 \u76f8\u673a\u670d\u52a1\u672a\u5f00\u542f"
                else protocolName + " \u00b7 \u5df2\u53d1\u73b0\u76f8\u673a"
                val detail = if (serviceMissing)
                    "\u624b\u673a\u5df2\u8fde\u63a5\u5230 Sony \u76f8\u673a\u7f51\u7edc\uff0c\u4f46\u6ca1\u6709\u53d1\u73b0 Remote API / PTP-IP / ContentDirectory \u670d\u52a1\u3002\u8bf7\u5728\u76f8\u673a\u7aef\u5f00\u542f\u667a\u80fd\u9065\u63a7\u3001\u53d1\u9001\u5230\u667a\u80fd\u624b\u673a\u6216 PC Remote \u540e\u91cd\u8bd5\u3002"
                else "\u5df2\u53d1\u73b0 " + endpoint.address() +
                    "\u3002\u70b9\u51fb\u8fde\u63a5\u8bbe\u5907\u540e\u4f1a\u7ee7\u7eed\u9a8c\u8bc1\u8fde\u63a5\uff0c\u8bf7\u4fdd\u6301\u76f8\u673a\u7f51\u7edc\u8fde\u63a5\u3002"
                val address = endpoint.address()
                val wifi = snapshot.wifi
                val ssid = wifi.ssid
                val ip = wifi.ip ?: "--"
                val gateway = wifi.gateway ?: "--"
                val usbCount = snapshot.usbDevices.size
                // The service-missing case reports confidence 0.72 and passes false in the flag
                // after it; a working endpoint reports 0.92 and true.
                val confidence = if (serviceMissing) 0.72F else 0.92F
                val badge = if (serviceMissing) "\u670d\u52a1\u672a\u5f00\u542f" else "\u5df2\u53d1\u73b0"
                return DetectionResult(DetectionStatus.Found, ConnectionMode.WiFiAuto, title, subtitle, detail, name, address,
                    ssid, ip, gateway, usbCount, confidence, !serviceMissing, 4, candidateCount, badge)
            }

            // No endpoint was found, so every accepted candidate is probed in a child scope.
            // Snapshot and candidates are saved first for the state 2 resume.
            first = snapshot
            second = candidates
            state = 2
            probeResult = CommonUtils.coroutineScope(ProbeCoroutine(candidates, holder, snapshot, null, 1), this)
            if (probeResult == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // probeResult is a list of PairingState. Only ReadyCamera, ReadyCapture and
        // PendingPermission outcomes compete; any other outcome is dropped.
        val holder = third as CompositeHolder
        val verified = ArrayList<Any?>()
        for (item in probeResult as List<*>) {
            val outcome = item as PairingState
            if (outcome !is ReadyCamera && outcome !is ReadyCapture && outcome !is PendingPermission) {
                continue
            }
            verified.add(item)
        }

        // pick the highest ranked outcome
        val iterator = verified.iterator()
        var bestItem: Any?
        if (iterator.hasNext()) {
            // Keeps the maximum. A later item replaces the current best only when the current one
            // compares lower, so on a full tie the earlier item in probe order wins.
            bestItem = iterator.next()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val current = bestItem as PairingState
                val other = next as PairingState
                // Ties on outcome rank fall through to priority and then to label rank. For
                // example, equal outcome ranks with priorities 3 and 5 make the item with 5 the
                // best.
                var comparison = compareValues(CompositeHolder.outcomeRank(holder, current), CompositeHolder.outcomeRank(holder, other))
                if (comparison == 0) {
                    comparison = compareValues(current.priority(), other.priority())
                }
                if (comparison == 0) {
                    comparison = compareValues(CompositeHolder.labelRank(holder, current.label()), CompositeHolder.labelRank(holder, other.label()))
                }
                if (comparison < 0) {
                    bestItem = next
                }
            }
        } else {
            bestItem = null
        }

        // The connector's confirmed camera is overwritten on every run that gets this far, and
        // becomes null when the best outcome is not a ReadyCamera or nothing qualified.
        val best = bestItem as PairingState?
        CameraConnector.confirmed = best as? ReadyCamera
        val detection: DetectionResult
        if (best != null) {
            val candidateCount = candidates.size
            // The device name comes from the descriptor first, then from a fixed Wi-Fi label or
            // the USB device label depending on the candidate type.
            if (best is PendingPermission) {
                val context = holder.context as Context
                val descriptor = best.descriptor
                val candidate = best.candidate
                var deviceName: String? = descriptor?.name
                if (deviceName == null) {
                    if (candidate is WifiCandidate) {
                        deviceName = "Wi\u2011Fi \u76f8\u673a"
                    } else if (candidate is UsbPtpCandidate) {
                        deviceName = CommonUtils.deviceLabel(candidate.device)
                    } else {
                        if (candidate !is UsbVideoCandidate) {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        deviceName = CommonUtils.deviceLabel(candidate.device)
                    }
                }
                // A USB permission request is made only for USB candidates. For a Wi-Fi candidate,
                // requested stays false, which selects the second subtitle and detail.
                val requested = if (candidate is UsbPtpCandidate) {
                    CommonUtils.requestUsbPermission(context, candidate.device)
                } else if (candidate is UsbVideoCandidate) {
                    CommonUtils.requestUsbPermission(context, candidate.device)
                } else {
                    false
                }
                // Candidate type ordinal 1 gives UsbPtp, 2 gives HdmiCapture, and every other
                // value gives WiFiAuto.
                val ordinal = candidate.type().ordinal
                val mode = if (ordinal != 1) (if (ordinal != 2) ConnectionMode.WiFiAuto else ConnectionMode.HdmiCapture) else ConnectionMode.UsbPtp
                val subtitle = if (requested) "\u5df2\u8bf7\u6c42\u7cfb\u7edf USB \u8bbf\u95ee\u6743\u9650"
                else "\u7b49\u5f85\u7cfb\u7edf USB \u6388\u6743\u7ed3\u679c"
                val detail = if (requested)
                    "\u8bf7\u5728\u7cfb\u7edf\u5f39\u7a97\u4e2d\u5141\u8bb8\u8bbf\u95ee " + deviceName +
                        "\uff0c\u6388\u6743\u5b8c\u6210\u540e\u4f1a\u81ea\u52a8\u7ee7\u7eed\u3002"
                else "\u5982\u679c\u6ca1\u6709\u770b\u5230\u7cfb\u7edf\u5f39\u7a97\uff0c\u8bf7\u62d4\u63d2 USB \u540e\u91cd\u8bd5\uff0c\u5e76\u786e\u8ba4 USB \u7528\u9014\u4e3a\u201c\u5411\u5df2\u8fde\u63a5\u7684\u8bbe\u5907\u4f9b\u7535\u201d\u3002"
                val address = CompositeHolder.addressOf(candidate)
                val wifi = snapshot.wifi
                val ssid = wifi.ssid
                val ip = wifi.ip ?: "--"
                val gateway = wifi.gateway ?: "--"
                val usbCount = snapshot.usbDevices.size
                // A waiting result always reports confidence 0.72 and false in the flag that
                // follows it.
                detection = DetectionResult(DetectionStatus.WaitingPermission, mode, "\u7b49\u5f85\u8bbe\u5907\u6388\u6743", subtitle, detail,
                    deviceName, address, ssid, ip, gateway, usbCount, 0.72F, false, 4, candidateCount, "\u5f85\u6388\u6743")
            } else if (best is ReadyCapture) {
                // A capture device is reported as found in HdmiCapture mode with confidence 0.92.
                val deviceName = best.descriptor.name
                val address = CompositeHolder.addressOf(best.candidate)
                val wifi = snapshot.wifi
                val ssid = wifi.ssid
                val ip = wifi.ip ?: "--"
                val gateway = wifi.gateway ?: "--"
                val usbCount = snapshot.usbDevices.size
                detection = DetectionResult(DetectionStatus.Found, ConnectionMode.HdmiCapture, "\u53d1\u73b0 HDMI \u91c7\u96c6\u8bbe\u5907",
                    "\u5df2\u9a8c\u8bc1 UVC \u89c6\u9891\u8f93\u5165\u80fd\u529b",
                    "\u8be5\u8bbe\u5907\u5c06\u4f5c\u4e3a\u76d1\u770b\u753b\u9762\u8f93\u5165\u6e90\uff0c\u4e0d\u4f5c\u4e3a\u56fe\u5e93\u6216\u5bfc\u51fa\u6765\u6e90\u3002\u8fdb\u5165\u76d1\u770b\u9875\u540e\u4f1a\u6309\u8bbe\u7f6e\u5206\u8fa8\u7387\u6253\u5f00\u9884\u89c8\u3002",
                    deviceName, address, ssid, ip, gateway, usbCount, 0.92F, true, 4, candidateCount, "\u5df2\u53d1\u73b0")
            } else if (best is ReadyCamera) {
                // The mode and title follow the transport: Usb gives UsbPtp, and any other
                // transport gives WiFiAuto.
                val transport = best.transport
                val descriptor = best.descriptor
                val usb = transport == TransportType.Usb
                val mode = if (usb) ConnectionMode.UsbPtp else ConnectionMode.WiFiAuto
                val title = if (usb) "\u53d1\u73b0 USB \u76f8\u673a" else "\u53d1\u73b0 Wi\u2011Fi \u76f8\u673a"
                val detail = "\u5df2\u786e\u8ba4 " + descriptor.name + " \u53ef\u4f5c\u4e3a" +
                    (if (usb) " USB \u76f8\u673a" else " Wi\u2011Fi \u76f8\u673a") +
                    "\u4f7f\u7528\u3002\u56fe\u5e93\u3001\u5bfc\u51fa\u3001\u76d1\u770b\u7b49\u529f\u80fd\u4f1a\u81ea\u52a8\u51c6\u5907\u3002"
                val deviceName = descriptor.name
                val address = CompositeHolder.addressOf(best.candidate)
                val wifi = snapshot.wifi
                val ssid = wifi.ssid
                val ip = wifi.ip ?: "--"
                val gateway = wifi.gateway ?: "--"
                val usbCount = snapshot.usbDevices.size
                detection = DetectionResult(DetectionStatus.Found, mode, title, "\u76f8\u673a\u5df2\u51c6\u5907\u5c31\u7eea", detail, deviceName, address,
                    ssid, ip, gateway, usbCount, 0.92F, true, 4, candidateCount, "\u5df2\u53d1\u73b0")
            } else {
                // Only an outcome outside the three kept types reaches this branch, and it gets
                // the same not-found result as an empty list.
                detection = CompositeHolder.notFound(snapshot, candidateCount)
            }
        } else {
            detection = CompositeHolder.notFound(snapshot, candidates.size)
        }
        // Every path that reaches this point logs a closing line with status, title and address,
        // using "--" when the address is null.
        val address = detection.address ?: "--"
        AppLogger.log("detect", "\u68c0\u6d4b\u7ed3\u675f status=" + detection.status + " title=" + detection.title + " address=" + address)
        return detection
    }

    /**
     * Starts a producer coroutine that fills a channel built from the BufferedFlow's capacity and
     * overflow, in a context combining the TaskScope with the flow's context, and then emits
     * everything from that producer into the FlowSink.
     */
    private fun produceAndEmit(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val scope = first as TaskScope
                val sink = second as FlowSink
                val bufferedFlow = third as BufferedFlow
                val context = bufferedFlow.context
                val capacity = bufferedFlow.capacity
                // a capacity of -3 is produced with -2
                val produceCapacity = if (capacity == -3) -2 else capacity
                val overflow = bufferedFlow.overflow
                val start = StartMode.ATOMIC
                val block = BufferedFlowCoroutine(bufferedFlow, null, 0)
                // The channel is created with the adjusted capacity, the argument 4 and the flow's
                // overflow setting.
                val channel = ChannelFactory.create(produceCapacity, 4, overflow)
                val producerContext = ContextUtils.newContext(scope, context)
                val producer = ProducerJob(producerContext, channel)
                // The producer is started in ATOMIC mode with itself as receiver and runs a
                // BufferedFlowCoroutine over the same flow.
                producer.start(start, producer, block)
                state = 1
                // The true argument is passed on to emitAll along with the sink and producer.
                if (FlowUtils.emitAll(sink, producer, true, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Runs the block in third with the ActionScope receiver while the FlagState in the
     * CompositeHolder's status is true. The flag is reset to false on normal completion, and when
     * the block throws either at start or when it resumes with a failure.
     */
    private fun runFlagged(result: Any?): Any? {
        val flag = (second as CompositeHolder).status as FlagState
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val scope = first as ActionScope
                // Set before the block starts; if the block suspends, the flag stays true until
                // this body is resumed.
                flag.value = true
                try {
                    val block = third as Function2
                    state = 1
                    if (block.invoke(scope, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    flag.value = false
                    throw e
                }
            }
            1 -> {
                try {
                    CoreUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    flag.value = false
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        flag.value = false
        return Unit
    }

    /**
     * Runs the block in third under the holder's MutationLock with the given priority. It wraps
     * the block in a kind-5 instance, so the holder's flag is true while the block runs inside the
     * lock.
     */
    private fun runLocked(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val holder = first as CompositeHolder
                val lock = holder.guard as MutationLock
                val owner = holder.source as LockOwner
                val priority = second as MutationPriority
                val block = third as Function2
                // The four-argument constructor puts the holder into second and the block into
                // third, which is where runFlagged reads them; first is filled later by create
                // with the receiver.
                val flagged = CameraDetectCoroutine(holder, block, null, 5)
                state = 1
                if (CommonUtils.coroutineScope(MutateCoroutine(priority, lock, flagged, owner, null), this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Same steps as emitItem, but emits a SinkEntry: the emit finishes, then the optional Action
     * in third runs.
     */
    private fun emitEntry(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val sink = first as EventSink
                val entry = second as SinkEntry
                state = 1
                if (sink.emit(entry, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (third as Action?)?.run()
        return Unit
    }

    /**
     * Fills the text in second only when it is null or blank, by loading a value through a
     * LoadCoroutine on the background dispatcher. A value that is already non-blank returns Unit
     * without loading.
     */
    private fun loadMissingValue(result: Any?): Any? {
        val target = second as MutableValue<Any?>
        val loaded: Any?
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val value = target.value as String?
                if (value != null && !value.isBlank()) {
                    return Unit
                }
                val source = first as LoadSource
                val loader = LoadCoroutine(third as Context, source, null, 0)
                state = 1
                // The loader gets the Context from third and the LoadSource from first; its result
                // comes back either here or as the state 1 result.
                loaded = ContextCalls.withContext(BackgroundDispatcher.INSTANCE, loader, this)
                if (loaded == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                CoreUtils.throwOnFailure(result)
                loaded = result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null or blank result leaves the target unchanged, so a failed lookup does not clear
        // anything.
        val text = loaded as String?
        if (text != null && !text.isBlank()) {
            target.value = text
        }
        return Unit
    }

    /**
     * Takes every element from the BufferChannel in third. After each one it clears a pending flag
     * and, if the global snapshot has modified entries, advances the snapshot registry. The
     * channel is cancelled when the loop ends, normally or by an exception.
     */
    private fun consumeChannel(result: Any?): Any? {
        val channel: CancellableChannel
        if (state == 0) {
            CoreUtils.throwOnFailure(result)
            channel = third as BufferChannel
        } else if (state == 1) {
            channel = first as CancellableChannel
        } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val cursor: ChannelCursor
            var hasNext: Any?
            if (state == 0) {
                // The cursor and channel are saved into second and first before each hasNext call,
                // because hasNext may suspend and the resume reads them back.
                cursor = ChannelCursor(channel as BufferChannel)
                first = channel
                second = cursor
                state = 1
                hasNext = cursor.hasNext(this)
                if (hasNext == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                cursor = second as ChannelCursor
                CoreUtils.throwOnFailure(result)
                hasNext = result
            }
            while (hasNext as Boolean) {
                // The element's value is not used; each element only triggers the snapshot check.
                cursor.next()
                SnapshotHook.pending.set(false)
                var changed = false
                // The modified set is read under the registry lock, but advance is called after
                // the lock is released.
                synchronized(SnapshotRegistry.lock) {
                    val modified = SnapshotRegistry.globalSnapshot.modified
                    if (modified != null && modified.isNotEmpty()) {
                        changed = true
                    }
                }
                if (changed) {
                    SnapshotRegistry.advance()
                }
                first = channel
                second = cursor
                state = 1
                hasNext = cursor.hasNext(this)
                if (hasNext == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Throwable) {
            // A CancellationException is passed on as the cause. Any other failure is wrapped in a
            // new CancellationException with the failure as its cause, and the original exception
            // is rethrown after the cancel.
            var cause: CancellationException? = null
            if (e is CancellationException) {
                cause = e
            }
            if (cause == null) {
                cause = CancellationException("Channel was consumed, consumer had failed")
                cause.initCause(e)
            }
            channel.cancel(cause)
            throw e
        }
        channel.cancel(null)
        return Unit
    }

    /**
     * Runs an automatic update check at most once per period, only in AutoUpdate mode and only
     * while the preference toggle is on, which defaults to true. A found update is published as an
     * UpdatePrompt in third.
     */
    private fun checkForUpdate(result: Any?): Any? {
        val activity: Context = second as MainActivity
        val outcome: Any?
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                if (first as UpdateMode != UpdateMode.AutoUpdate) {
                    return Unit
                }
                val checker = UpdateChecker.INSTANCE
                // Mode 0 is private mode for SharedPreferences; all three reads and the write
                // below use the same preferences file.
                if (!activity.getSharedPreferences("desk_image_update", 0)
                        .getBoolean("auto_update_check_enabled", true)) {
                    return Unit
                }
                // A missing timestamp reads as 0L, so the first run always passes the age check.
                val lastCheck = activity.getSharedPreferences("desk_image_update", 0)
                    .getLong("last_auto_update_check_time", 0L)
                // check at most once a day
                if (System.currentTimeMillis() - lastCheck < 86400000L) {
                    return Unit
                }
                state = 1
                outcome = checker.check(activity, this)
                if (outcome == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                CoreUtils.throwOnFailure(result)
                // After a resume the check result comes wrapped in a ResultBox, and its value is
                // unwrapped here.
                outcome = (result as ResultBox).value
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val prompt = third as MutableValue<Any?>
        // A FailureBox outcome or an update without hasUpdate leaves the prompt unchanged.
        if (outcome !is FailureBox) {
            val update = outcome as UpdateInfo
            if (update.hasUpdate()) {
                prompt.value = UpdatePrompt(update)
            }
        }
        // The timestamp is written after every check that ran, including a failed one, so a
        // failure also waits out the full period; apply saves it in the background.
        val sharedPreferences: SharedPreferences = activity.getSharedPreferences("desk_image_update", 0)
        val editor = sharedPreferences.edit()
        editor.putLong("last_auto_update_check_time", System.currentTimeMillis())
        editor.apply()
        return Unit
    }

    /**
     * Clears a selection after it has stayed idle for 1400 ms. The wait starts only when not busy,
     * a selection is set and the label is null, and both busy and label are checked again after
     * the delay.
     */
    private fun clearStaleSelection(result: Any?): Any? {
        val label = third as ValueHolder<Any?>
        val selection = second as MutableValue<Any?>
        val busy = first as ValueHolder<Any?>
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                // For example, with busy false, a selection set and label null, the body waits. If
                // busy becomes true during the 1400 ms, the selection is kept.
                if (busy.value as Boolean || selection.value == null || label.value as String? != null) {
                    return Unit
                }
                state = 1
                if (CoroutineUtils.delay(1400L, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The selection is not checked again here, so one set during the wait is also cleared if
        // the conditions still hold.
        if (!(busy.value as Boolean) && label.value as String? == null) {
            selection.value = null
        }
        return Unit
    }

    /**
     * While the enabled holder is true at start, writes the current time into the TimeState in
     * third every 500 ms until the scope is no longer active.
     */
    private fun pollTimestamps(result: Any?): Any? {
        val scope = first as TaskScope
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val enabled = second as ValueHolder<Any?>
                if (!(enabled.value as Boolean)) {
                    return Unit
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The enabled flag is read only at state 0; after a resume the loop stops only when the
        // scope becomes inactive.
        while (CommonUtils.isActive(scope)) {
            val clock = third as TimeState
            clock.setTime(System.currentTimeMillis())
            // The scope is saved into first before each delay so the resumed loop can read it
            // back.
            first = scope
            state = 1
            if (CoroutineUtils.delay(500L, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Starts the ScopedTask with the scope and input. This instance is passed in as the
     * continuation, so the body finishes only when the task resumes it at state 1.
     */
    private fun startScopedTask(result: Any?): Any? {
        if (state != 0) {
            if (state == 1) {
                CoreUtils.throwOnFailure(result)
                return Unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoreUtils.throwOnFailure(result)
        val scope = first as TaskScope
        val task = second as ScopedTask
        val input = third as TaskInput
        state = 1
        // the result of start is not checked; this block always reports suspension
        task.start(scope, input, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Collects the SourceFlow with a collector built from the StateEmitter and EmitterOwner, and
     * returns Unit once collection ends.
     */
    private fun collectFlow(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val emitter = first as StateEmitter
                val source = second as SourceFlow
                val owner = third as EmitterOwner
                val collector = LambdaAction(25, emitter, owner)
                state = 1
                if (source.collect(collector, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Records the ActionScope receiver as the owner's current scope, then runs the block in third
     * with the owner's emitter as its receiver.
     */
    private fun forwardValue(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val scope = first as ActionScope
                val owner = second as EmitterOwner
                owner.currentScope = scope
                val block = third as Function2
                val emitter = owner.emitter
                state = 1
                if (block.invoke(emitter, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Sends every upstream value into the producer channel. It collects directly when the context
     * in second is the empty context, and otherwise runs the collection in that context through
     * withContext.
     */
    private fun collectInContext(result: Any?): Any? {
        val upstream = third as UpstreamFlow
        val context = second as TaskContext
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                // States 1 and 2 only record which path suspended; both resumes end the same way.
                val channel = first as ProducerChannel
                // collect directly when no context switch is needed
                if (context == EmptyContext.INSTANCE) {
                    val collector = SendingCollector(channel, 0)
                    state = 1
                    if (upstream.collect(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val block = FlowCoroutine(upstream, channel, null, 22)
                    state = 2
                    if (ContextCalls.withContext(context, block, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Waits for the JobHandle in second to finish, then runs the block in third with the saved
     * scope as receiver.
     */
    private fun awaitThenRun(result: Any?): Any? {
        val scope: TaskScope
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                scope = first as TaskScope
                val job = second as JobHandle
                first = scope
                state = 1
                if (job.join(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // The scope was saved into first before join, so the resume reads it from there.
                scope = first as TaskScope
                CoreUtils.throwOnFailure(result)
            }
            2 -> {
                CoreUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val block = third as Function2
        // first is cleared before the block runs, so this instance no longer refers to the scope
        // while the block is running; state 2 only rethrows a failure and ends.
        first = null
        state = 2
        if (block.invoke(scope, this) == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Passes the Context, KnownDevice and item list to DeviceTransfer.send and returns Unit once
     * the send finishes, after rethrowing any failure from the resume.
     */
    private fun sendToDevice(result: Any?): Any? {
        when (state) {
            0 -> {
                CoreUtils.throwOnFailure(result)
                val context = first as Context
                val device = second as KnownDevice
                val items = third as ArrayList<*>
                state = 1
                if (DeviceTransfer.send(context, device, items, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoreUtils.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
