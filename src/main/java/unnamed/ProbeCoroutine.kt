/*
 * Each instance runs one of ten suspendable bodies, chosen by the id fixed in its constructor: ids
 * 0 to 8 each have their own branch, and any other id runs the last branch. d starts a body by
 * asking k for a fresh instance bound to the caller's continuation and argument, then runs it
 * through o. The work is kept in five places: label holds the resume point, and primary,
 * secondary, tertiary and quaternary hold the inputs. Every body stores label before a suspending
 * call and, if the call suspends, returns the marker. The next call to o branches on that label
 * and reads back whatever locals it saved into the slots.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.ArrayList
import java.util.function.Consumer

@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ProbeCoroutine : eo1, v50 {
    /**
     * Holds the resume point within the current body. It is 0 before the first run, and later it
     * is the value stored just before a suspending call. A value that the body does not expect
     * sends o into its error branch.
     */
    @JvmField var label: Int = 0

    // Selects which of the coroutine bodies this instance runs.
    @JvmField val id: Int
    /**
     * Set once at construction. Both k and o read it as captured, so each body keeps its fourth
     * input here: a state holder, listener, consumer, float or list, depending on id.
     */
    @JvmField val quaternary: Any?
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Sets up body 7 in the slot layout that k rebuilds and o reads for that id. The message goes
     * to primary, the hold state to tertiary, the fallback state to quaternary and the message
     * state to secondary.
     */
    constructor(
        message: TimedMessage,
        holdState: cw0<Any?>,
        fallbackState: cw0<Any?>,
        messageState: cw0<Any?>,
        continuation: rs?,
    ) : super(2, continuation) {
        id = 7
        primary = message
        tertiary = holdState
        quaternary = fallbackState
        secondary = messageState
    }

    /**
     * Starts a body: k makes a fresh instance tied to the continuation and argument, and o runs it
     * from label 0 with the unit value as its first result. Id 3 casts the argument to a qj1
     * command, and every other id casts it to jt.
     */
    override fun d(value: Any?, continuation: Any?): Any? {
        val unit = eu1.a
        when (id) {
            0 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            1 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            2 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            3 -> {
                val command = value as qj1
                return (k(continuation as rs, command) as ProbeCoroutine).o(unit)
            }
            4 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            5 -> {
                val scope = value as jt
                (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
                return kt.COROUTINE_SUSPENDED
            }
            6 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            7 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            8 -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
            else -> {
                val scope = value as jt
                return (k(continuation as rs, scope) as ProbeCoroutine).o(unit)
            }
        }
    }

    /**
     * Copies this instance's slots into a new instance with the same id, so each start gets its
     * own label and locals. Ids 1, 3, 5 and 8 also store the passed value in primary, where their
     * body reads the scope or command. The other ids ignore the passed value.
     */
    override fun k(continuation: rs, value: Any?): rs {
        val captured = quaternary
        when (id) {
            // Body 0 keeps its own primary, which its body reads as the target, so the start
            // argument is not stored.
            0 -> return ProbeCoroutine(primary, secondary as t7?, tertiary as cw0<Any?>?, captured as cw0<Any?>?, continuation, 0)
            1 -> {
                val coroutine = ProbeCoroutine(
                    secondary as List<*>?,
                    tertiary as HostTarget?,
                    captured as ProbeListener?,
                    continuation,
                    1,
                )
                coroutine.primary = value
                return coroutine
            }
            2 -> return ProbeCoroutine(
                primary as op?,
                secondary as ScrollCaptureSession?,
                tertiary as Rect?,
                captured as Consumer<*>?,
                continuation,
                2,
            )
            3 -> {
                val coroutine = ProbeCoroutine(secondary as n20?, tertiary as rm1?, captured as Float?, continuation, 3)
                coroutine.primary = value
                return coroutine
            }
            4 -> return ProbeCoroutine(
                primary as mm1?,
                secondary as n20?,
                tertiary as rm1?,
                captured as Float?,
                continuation,
                4,
            )
            5 -> {
                val coroutine = ProbeCoroutine(tertiary as cw0<Any?>, captured as re0, continuation)
                coroutine.primary = value
                return coroutine
            }
            // The three-input body-6 constructor puts the state holder back into quaternary, so
            // captured ends up in the same slot in the copy.
            6 -> return ProbeCoroutine(captured as cw0<Any?>, primary as CameraConnectionState, secondary as Context, continuation)
            // Arguments go in the order the body-7 constructor expects, and that constructor sorts
            // them back into the same slots.
            7 -> return ProbeCoroutine(
                primary as TimedMessage,
                tertiary as cw0<Any?>,
                captured as cw0<Any?>,
                secondary as cw0<Any?>,
                continuation,
            )
            8 -> {
                val coroutine = ProbeCoroutine(secondary as t7?, tertiary as t7?, captured as t7?, continuation, 8)
                coroutine.primary = value
                return coroutine
            }
            else -> return ProbeCoroutine(
                primary as PendingWork?,
                secondary as Context?,
                tertiary as SaveRequest?,
                captured as ArrayList<*>?,
                continuation,
                9,
            )
        }
    }

    /**
     * Runs or resumes the body chosen by id. Within each branch, label 0 runs from the start, a
     * known non-zero label continues after the matching suspension with result as that call's
     * value, and any other label takes the error path.
     */
    override fun o(result: Any?): Any? {
        var unit: Any? = eu1.a
        val captured = quaternary
        val suspended = kt.COROUTINE_SUSPENDED
        when (id) {
            // Body 0 calls t7.c on the value in secondary, with primary as the target and the spec
            // from the tertiary state. It then passes animatable.d() to the callback in quaternary
            // if that slot holds one.
            0 -> {
                val animatable = secondary as t7
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Reached only when label has a value that this body never stores. sa.p
                        // gets the message and the body returns null.
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    // When og0.d0 reports primary equal to animatable.e.value, the body returns
                    // right away, and the callback step is skipped as well.
                    if (og0.d0(primary, animatable.e.value)) {
                        return unit
                    }
                    val spec = (tertiary as cw0<Any?>).value as a9
                    // Label is set before the call. If the call suspends, the resumed run then
                    // skips straight to the callback step instead of calling t7.c again.
                    label = 1
                    if (t7.c(animatable, primary, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                val callback = (captured as cw0<Any?>).value as r50?
                if (callback != null) {
                    callback.g(animatable.d())
                }
                return unit
            }
            // Body 1 builds a list of candidates from secondary using dn.q0. For each candidate it
            // launches a ProbeTask through yt.g for every protocol entry of the host target whose
            // rule accepts that candidate. It collects all the returned handles and gives them to
            // ng0.j, and that call's result becomes the body's result.
            1 -> {
                val scope = primary as jt?
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ti0.N(result)
                        outcome = result
                    } else {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ti0.N(result)
                    val candidates = dn.q0(secondary as List<*>, 42)
                    val target = tertiary as HostTarget
                    val listener = captured as ProbeListener
                    val tasks = ArrayList<Any?>()
                    @Suppress("UNCHECKED_CAST")
                    for (candidate in candidates as Iterable<TransportCandidate>) {
                        val entries = target.entries as List<*>
                        val matching = ArrayList<Any?>()
                        for (entry in entries) {
                            // protocolIndex picks the rule. Index 0 matches nothing, and 1 to 3
                            // each match one candidate class. Index 4 and anything higher match
                            // only WifiCandidate values that also pass a vendor, host or port
                            // test, so any index above 4 uses the final rule.
                            val kind = (entry as ProtocolEntry).protocolIndex
                            val matches = when (kind) {
                                0 -> false
                                1 -> candidate is WifiCandidate
                                2 -> candidate is UsbCandidate
                                3 -> candidate is HdmiCandidate
                                // Example: a WifiCandidate whose ports contain 15740 matches index
                                // 4 whatever its vendor is, while a UsbCandidate never matches
                                // index 4 or higher.
                                4 -> candidate is WifiCandidate &&
                                    (og0.d0(candidate.vendor, "nikon") || candidate.ports.contains(15740))
                                else -> candidate is WifiCandidate &&
                                    (
                                        og0.d0(candidate.vendor, "sony") ||
                                            og0.d0(candidate.host, "192.168.122.1") ||
                                            candidate.ports.any { it == 8080 || it == 61000 || it == 10000 }
                                        )
                            }
                            if (matches) {
                                matching.add(entry)
                            }
                        }
                        val deferreds = ArrayList<Any?>(en.U(matching))
                        for (entry in matching) {
                            val protocol = entry as ProtocolEntry
                            // The scope from the start argument is read with !!, so starting body
                            // 1 without a scope throws here.
                            deferreds.add(yt.g(scope!!, nu.c, ProbeTask(protocol, target, candidate, listener, null), 2))
                        }
                        `in`.W(deferreds, tasks)
                    }
                    // The scope slot is cleared before the wait. After resuming, this body only
                    // returns result, so nothing later needs the scope.
                    primary = null
                    label = 1
                    // Returned directly: if ng0.j suspends, this is the marker; otherwise it is
                    // the value ng0.j produced.
                    outcome = ng0.j(tasks, this)
                }
                return outcome
            }
            // Body 2 copies the Rect in tertiary into a yf0 with the same left, top, right and
            // bottom, and passes it with the scroll capture session to op.a. The yf0 that comes
            // back is converted by rj0.G and handed to the Consumer in quaternary.
            2 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                    outcome = result
                } else {
                    ti0.N(result)
                    val callback = primary as op
                    val session = secondary as ScrollCaptureSession
                    val area = tertiary as Rect
                    val bounds = yf0(area.left, area.top, area.right, area.bottom)
                    label = 1
                    // If op.a suspends, its value arrives later as result, so both paths reach the
                    // consumer step with a yf0.
                    outcome = op.a(callback, session, bounds, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val captured2 = outcome as yf0
                @Suppress("UNCHECKED_CAST")
                (captured as Consumer<Any?>).accept(rj0.G(captured2))
                return unit
            }
            // Body 3 acts on the ordinal of the qj1 command in primary. Ordinal 0 awaits
            // upstream.a on the rm1 flow, 1 does nothing, and 2 calls flow.k with null and the
            // float from quaternary. Any other ordinal goes to sa.d, and the body then returns
            // null.
            3 -> {
                val flow = tertiary as rm1
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ti0.N(result)
                        return unit
                    }
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ti0.N(result)
                    val ordinal = (primary as qj1).ordinal
                    if (ordinal == 0) {
                        val upstream = secondary as n20
                        label = 1
                        if (upstream.a(flow, this) == suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = captured as Float?
                        if (initial === vq0.e) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flow.k(null, initial)
                        return unit
                    }
                    sa.d()
                }
                return null
            }
            // Body 4 picks its path from the mode in primary. For rj1.a it awaits upstream.a on
            // the flow right away. For rj1.b it first waits in vq0.H on the flow's g() with a v20
            // check, then awaits upstream.a. For any other mode it builds a command flow from that
            // mode and g(), and awaits it with a body-3 instance through r20 and zl.
            4 -> {
                val upstream = secondary as n20
                val flow = tertiary as rm1
                val state = label
                // Labels 1, 3 and 4 each mark the last suspension of their path, so resuming from
                // any of them just completes. Label 2 resumes after the vq0.H wait and falls
                // through to upstream.a.
                if (state != 0) {
                    if (state == 1) {
                        ti0.N(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            sa.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ti0.N(result)
                        return unit
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val started = primary as mm1
                    if (started === rj1.a) {
                        label = 1
                        if (upstream.a(flow, this) == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== rj1.b) {
                        val subscriptions = flow.g()
                        val commandBlock = lm1(started, null)
                        val context = i00.a
                        val overflow = dh.SUSPEND
                        val commands = zl(commandBlock, subscriptions, context, -2, overflow)
                        val distinct = y81(2, null, 1)
                        val commandFlow = vq0.D(vq0.D(MergedFlow(8, commands, distinct)))
                        // Its continuation is null, and its slots follow the body-3 layout used in
                        // k: upstream in secondary, flow in tertiary and the float in quaternary.
                        val collector = ProbeCoroutine(upstream, flow, captured as Float?, null, 3)
                        label = 4
                        val latest = r20(collector, null)
                        var collected: Any? = zl(latest, commandFlow, context, -2, overflow)
                            .b(context, 0, overflow)
                            .a(by0.a, this)
                        if (collected != suspended) {
                            collected = unit
                        }
                        if ((if (collected != suspended) unit else collected) == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptions = flow.g()
                    val firstSubscriber = v20(2, null)
                    label = 2
                    if (vq0.H(subscriptions, firstSubscriber, this) == suspended) {
                        return suspended
                    }
                }
                // Reached both when resuming from label 2 and when the vq0.H wait finished without
                // suspending.
                label = 3
                if (upstream.a(flow, this) != suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Body 5 repeats one pass. Each pass builds a q7 frame from the frame state, the re0
            // callback, the j91 scale and the scope, then awaits it through gk0.s(f()).d. When
            // scale.a is exactly 0 afterwards, the body waits in vq0.H on a flow built from the
            // scope before the next pass. The loop stops only when f().m(o2.I) is non-null, which
            // leads to sa.n and a null result.
            5 -> {
                val state = label
                val scope: jt
                val scale: j91
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            sa.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 means the zero-scale wait has finished, so the loop continues
                        // with the next frame.
                        scale = secondary as j91
                        scope = primary as jt
                        ti0.N(result)
                    } else {
                        // Label 1 means a frame has just finished, so the zero-scale check from
                        // the end of the loop is repeated here before the loop is entered again.
                        scale = secondary as j91
                        scope = primary as jt
                        ti0.N(result)
                        if (scale.a == 0.0f) {
                            val source = p6(8, scope)
                            val block = zt0(source, null)
                            val scaleFlow = MergedFlow(29, block)
                            val predicate = qe0(2, null)
                            primary = scope
                            secondary = scale
                            label = 2
                            if (vq0.H(scaleFlow, predicate, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ti0.N(result)
                    scope = primary as jt
                    // A new j91 starts with a at 1.0. The frame receives this same object, and the
                    // check after each frame reads a again, so only a frame that leaves it at 0
                    // triggers the wait.
                    scale = j91()
                    scale.a = 1.0f
                }
                while (true) {
                    val frameState = tertiary as cw0<Any?>
                    val onFrame = captured as re0
                    val frame = q7(frameState, onFrame, scale, scope, 2)
                    // Scope and scale are written back before each suspension, because the locals
                    // are lost once o returns the marker.
                    primary = scope
                    secondary = scale
                    label = 1
                    if (f().m(o2.I) != null) {
                        sa.n()
                        break
                    }
                    if (gk0.s(f()).d(frame, this) == suspended) {
                        return suspended
                    }
                    if (scale.a == 0.0f) {
                        val source = p6(8, scope)
                        val block = zt0(source, null)
                        val scaleFlow = MergedFlow(29, block)
                        val predicate = qe0(2, null)
                        primary = scope
                        secondary = scale
                        label = 2
                        if (vq0.H(scaleFlow, predicate, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            // Body 6 first writes a connecting copy of the session, with title and detail texts
            // chosen by the session type, into the state holder. It then suspends in gt1.q with
            // 90. Next it runs CameraConnectTask with the context through yt.E on nu.c and stores
            // that result in the same holder.
            6 -> {
                val session = primary as CameraConnectionState
                var stateHolder = captured as cw0<Any?>
                val state = label
                if (state == 0) {
                    ti0.N(result)
                    val type = session.type
                    val ordinal = type.ordinal
                    val sourceLabel: String
                    // Only ordinals 0, 1 and 2 have texts. Any other ordinal goes to sa.d, and the
                    // body returns null before the holder is written.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                sa.d()
                                return null
                            }
                            sourceLabel = "HDMI \u91c7\u96c6\u5361"
                        } else {
                            sourceLabel = "USB \u76f8\u673a"
                        }
                    } else {
                        sourceLabel = "Wi\u2011Fi \u76f8\u673a"
                    }
                    val title = "\u6b63\u5728\u63a5\u5165 " + sourceLabel
                    val detailOrdinal = session.type.ordinal
                    val detail: String
                    if (detailOrdinal != 0) {
                        if (detailOrdinal != 1) {
                            if (detailOrdinal != 2) {
                                sa.d()
                                return null
                            }
                            detail = "\u6b63\u5728\u68c0\u67e5\u91c7\u96c6\u5361\u6388\u6743\u72b6\u6001\uff0c\u51c6\u5907\u63a5\u5165\u63a7\u5236\u9875\u9884\u89c8\u6d41\u3002"
                        } else {
                            detail = "\u6b63\u5728\u68c0\u67e5 USB \u6388\u6743\u72b6\u6001\uff0c\u5e76\u51c6\u5907\u8bfb\u53d6\u76f8\u673a\u6587\u4ef6\u3002"
                        }
                    } else {
                        detail = "\u6b63\u5728\u786e\u8ba4\u76f8\u673a\u8fde\u63a5\u72b6\u6001\uff0c\u5e76\u51c6\u5907\u56fe\u5e93\u3001\u5bfc\u51fa\u548c\u63a7\u5236\u529f\u80fd\u3002"
                    }
                    // The holder is written before the first suspension, so it keeps the
                    // connecting copy through both the wait and the connect call until the result
                    // replaces it.
                    stateHolder.value = CameraConnectionState.copy(
                        session, ConnectionStatus.Connecting, null, "\u6b63\u5728\u5efa\u7acb\u8fde\u63a5", title, detail, null,
                        null, null, null, null, 0, 0.96f, false, 4, "\u8fde\u63a5\u4e2d", 22498,
                    )
                    label = 1
                    if (gt1.q(90L, this) == suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        if (state == 2) {
                            stateHolder = tertiary as cw0<Any?>
                            ti0.N(result)
                            stateHolder.value = result
                            return unit
                        }
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                }
                val context = secondary as Context
                // The holder is saved to tertiary before label 2 because the label-2 resume path
                // reads it from there, not from quaternary.
                tertiary = stateHolder
                label = 2
                val connected = yt.E(nu.c, CameraConnectTask(context, session, null, 10), this)
                if (connected == suspended) {
                    return suspended
                }
                stateHolder.value = connected
                return unit
            }
            // Body 7 returns at once when the message's serial() is 0. Otherwise it suspends in
            // gt1.q with 1400, then clears the message state in secondary. It clears the fallback
            // state in quaternary only when MessageHost.isHeld reports false for the hold state in
            // tertiary.
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val message = primary as TimedMessage
                    if (message.serial() == 0) {
                        return unit
                    }
                    label = 1
                    if (gt1.q(1400L, this) == suspended) {
                        return suspended
                    }
                }
                if (!MessageHost.isHeld(tertiary as cw0<Any?>)) {
                    (captured as cw0<Any?>).value = null
                }
                (secondary as cw0<Any?>).value = null
                return unit
            }
            // Body 8 launches two AnimationTask jobs on the scope through yt.p, one for the t7 in
            // tertiary with index 0 and one for the t7 in quaternary with index 1. It then awaits
            // t7.c on the value in secondary with target 1.0 and an et1 spec built from 440, 55
            // and a qt curve.
            8 -> {
                val scope = primary as jt
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ti0.N(result)
                    } else {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ti0.N(result)
                    yt.p(scope, null, AnimationTask(tertiary as t7, null, 0), 3)
                    yt.p(scope, null, AnimationTask(captured as t7, null, 1), 3)
                    val animatable = secondary as t7
                    val target: Float = 1.0f
                    val easing = qt(0.18f, 0.82f, 0.24f, 1.0f)
                    val spec = et1(440, 55, easing)
                    // The scope is only needed for the two launches, so primary is cleared before
                    // the suspension.
                    primary = null
                    label = 1
                    if (t7.c(animatable, target, spec, null, this, 12) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // The remaining body awaits PendingWork.awaitCompletion and then MediaSaver.save
                // with the context, request and item list. Label 2 marks the save's suspension, so
                // resuming there just completes.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ti0.N(result)
                            return unit
                        }
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val work = primary as PendingWork
                    label = 1
                    if (work.awaitCompletion(this) == suspended) {
                        return suspended
                    }
                }
                val context = secondary as Context
                val request = tertiary as SaveRequest
                val items = captured as ArrayList<*>
                label = 2
                if (MediaSaver.save(context, request, items, this) != suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }

    /**
     * Sets up body 5. primary and secondary stay null until k stores the scope and o creates the
     * scale.
     */
    constructor(frameState: cw0<Any?>, onFrame: re0, continuation: rs?) : super(2, continuation) {
        id = 5
        tertiary = frameState
        quaternary = onFrame
    }

    /**
     * Sets up body 6 with the state holder in quaternary, where o reads it as captured, alongside
     * the session and context.
     */
    constructor(
        stateHolder: cw0<Any?>,
        session: CameraConnectionState,
        context: Context,
        continuation: rs?,
    ) : super(2, continuation) {
        id = 6
        quaternary = stateHolder
        primary = session
        secondary = context
    }

    /**
     * Used for bodies 1, 3 and 8, whose primary is filled afterwards by k from the start argument.
     */
    constructor(
        secondaryValue: Any?,
        tertiaryValue: Any?,
        quaternaryValue: Any?,
        continuation: rs?,
        id: Int,
    ) : super(2, continuation) {
        this.id = id
        secondary = secondaryValue
        tertiary = tertiaryValue
        quaternary = quaternaryValue
    }

    /**
     * Used for bodies 0, 2, 4 and the remaining body, which take all four slots up front and
     * ignore the start argument.
     */
    constructor(
        primaryValue: Any?,
        secondaryValue: Any?,
        tertiaryValue: Any?,
        quaternaryValue: Any?,
        continuation: rs?,
        id: Int,
    ) : super(2, continuation) {
        this.id = id
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
        quaternary = quaternaryValue
    }
}
