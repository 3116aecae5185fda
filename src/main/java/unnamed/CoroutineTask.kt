/*
 * Runs one of many suspendable blocks from a single class, chosen by the fixed variant number,
 * behind the entry points d, k and o. The blocks cover camera connection over network, USB PTP and
 * UVC, a keep-alive loop for CameraConnectionKeepAliveService, loading and caching a camera media
 * index, reachability checks, and glue that collects flows, drives animations and handles
 * gestures. Each instance keeps its inputs and progress in three shared fields: startTask,
 * listener and label. k makes a fresh copy bound to a completion, d builds that copy and starts it
 * through o, and o hands every later call to runVariant. A branch that suspends stores its next
 * label first, and the following o call reads that label to pick up at the right step.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Network
import android.view.View

import com.fan.cameratransfer.CameraConnectionKeepAliveService
import com.fan.cameratransfer.R

import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * One class serves every variant. variant is fixed at construction and selects both the branch run
 * by runVariant and the constructor call used by k, so copies made from a template always run the
 * same branch.
 */
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class CoroutineTask : eo1, v50 {
    /**
     * Never changes after construction. Branches 0 to 26 are numbered, and any other value takes
     * the final branch, which k creates with 27.
     */
    val variant: Int
    /**
     * First input of most branches. Variants 5, 16 and 17 also overwrite it before suspending so
     * the scope or job is still at hand on the next call, and variant 16 swaps the scope for the
     * job it creates.
     */
    var startTask: Any? = null
    /**
     * Resume point: 0 means not yet started, and each suspending step stores the next number
     * before its call. Variant 11 never suspends and instead carries the requested objectCount
     * here, which k copies into the new instance.
     */
    var label: Int = 0
    /**
     * Second input of the branch, cast to whatever type that branch needs; for variant 5 it is the
     * service being kept alive.
     */
    val listener: Any?

    constructor(context: Context, objectCount: Int, callback: fh<Any?>, completion: rs?) : super(2, completion) {
        variant = 11
        startTask = context
        label = objectCount
        listener = callback
    }

    /**
     * startTask stays null here. k fills it afterwards from its value argument for variants 5, 7,
     * 16, 17, 20 and 25, and variants 7 and 25 are the only ones whose runVariant branch reads
     * listener alone or startTask as a plain value.
     */
    constructor(listener: Any?, completion: rs?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.listener = listener
    }

    /**
     * General form that stores both inputs. k uses it for every variant whose block needs two
     * objects fixed at creation.
     */
    constructor(startTask: Any?, listener: Any?, completion: rs?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.startTask = startTask
        this.listener = listener
    }

    /**
     * Dispatches on variant. Within a branch, label 0 runs the body up to its first suspending
     * call, and a later label resumes just after the matching call. The suspension marker is
     * passed straight back whenever a callee returns it.
     */
    private fun runVariant(result: Any?): Any? {
        val coroutine_suspended = kt.COROUTINE_SUSPENDED

        // Most branches share one shape: a label outside the expected set passes the
        // resume-before-invoke message to sa.p and returns null. Otherwise ti0.N(result) is called
        // on every entry before any work is done.
        when (variant) {
            // Variant 0 makes a single call, source.a(interaction); if that call does not suspend,
            // the branch finishes in the same pass.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val source = startTask as kv0
                    val interaction = listener as kc0
                    // label must be 1 before the call. If source.a suspends, the next o call then
                    // takes the resume path instead of calling source.a a second time.
                    this.label = 1
                    if (source.a(interaction, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Same as variant 0, except that listener is an lc0 rather than a kc0.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val source = startTask as kv0
                    val interaction = listener as lc0
                    this.label = 1
                    if (source.a(interaction, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 2 runs the stored v50 block with the fc argument through block.d and returns
            // eu1.a once that call completes.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val block = startTask as v50
                    val argument = listener as fc
                    this.label = 1
                    if (block.d(argument, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 3 wraps the f91 target in o8(1, target) and passes it with the source to
            // l4.i. Once that call is done, no further step follows.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val source = startTask as ng
                    val target = listener as f91
                    val collector = o8(1, target)
                    this.label = 1
                    if (l4.i(source, collector, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 4 passes its rg source and wb collector directly to l4.i, with no wrapper.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val source = startTask as rg
                    val collector = listener as wb
                    this.label = 1
                    if (l4.i(source, collector, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Keep-alive loop. Label 0 passes 2000L to gt1.q and then enters the loop. Label 1
            // goes straight into the loop. Labels 2 and 3 return from a keep-alive call and pass
            // 4000L to gt1.q. Label 4 re-enters the loop after that.
            5 -> {
                val scope = startTask as jt
                if (label == 0) {
                    ti0.N(result)
                    // The scope is written back before each suspension so that the cast at the top
                    // of this branch still finds a jt when it resumes.
                    this.startTask = scope
                    this.label = 1
                    if (gt1.q(2000L, this) === coroutine_suspended) return coroutine_suspended
                } else if (label == 1) {
                    ti0.N(result)
                } else if (label == 2 || label == 3) {
                    ti0.N(result)
                    this.startTask = scope
                    this.label = 4
                    if (gt1.q(4000L, this) === coroutine_suspended) return coroutine_suspended
                } else if (label == 4) {
                    ti0.N(result)
                } else {
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // The loop runs while vq0.R(scope) holds. Each pass refreshes the service from the
                // current session and then runs one keep-alive round.
                while (vq0.R(scope)) {
                    val session = CameraSessions.currentSession
                    // With no current session, the service stops itself and the loop ends, so the
                    // branch returns eu1.a rather than continuing to poll.
                    if (session == null) {
                        AppLog.log("keepalive-service", "无活动连接，停止后台保持服务")
                        (listener as CameraConnectionKeepAliveService).stopSelf()
                        break
                    }
                    val service = listener as CameraConnectionKeepAliveService
                    service.applySession(session, false)
                    // The foreground flag is read again on every pass, so the service switches
                    // between the background and foreground keep-alive routines as the app changes
                    // state.
                    if (!AppState.inForeground.get()) {
                        this.startTask = scope
                        this.label = 2
                        if (CameraConnectionKeepAliveService.runBackgroundKeepAlive(
                                service,
                                "background-loop",
                                this
                            ) === coroutine_suspended
                        ) return coroutine_suspended
                    } else {
                        this.startTask = scope
                        this.label = 3
                        if (CameraConnectionKeepAliveService.runForegroundKeepAlive(
                                service,
                                "foreground-loop",
                                this
                            ) === coroutine_suspended
                        ) return coroutine_suspended
                    }
                    // This step also runs when a keep-alive call finishes without suspending, so
                    // every pass ends with the 4000L step before the loop check.
                    this.startTask = scope
                    this.label = 4
                    if (gt1.q(4000L, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 6 connects using the mode stored in the state. It returns a new
            // ConnectionState describing the outcome and logs it; only the network mode can
            // suspend.
            6 -> {
                val state = startTask as ConnectionState
                val connector = listener as CameraConnector
                val context = connector.context as Context
                val finalState: ConnectionState
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                    // The network path resumes here, and the value handed back to o is the
                    // finished state from connectNetwork.
                    finalState = result as ConnectionState
                } else {
                    ti0.N(result)
                    // "--" stands in for a missing address only in this log line; the state itself
                    // is not changed here.
                    val address = state.address ?: "--"
                    AppLog.log(
                        "connect",
                        "开始连接 mode=" + state.mode + " address=" + address + " title=" + state.title
                    )
                    // One USB snapshot is taken per attempt. Its host info and device count are
                    // copied into every outcome state of both USB modes.
                    val snapshot = (connector.snapshotSource as UsbSnapshotSource).snapshot()
                    val hostInfo = snapshot.hostInfo
                    val version = hostInfo.version
                    val vendor = hostInfo.vendor
                    val hostName = hostInfo.name
                    val devices = snapshot.devices
                    // Ordinal 0 is the network path, 1 is USB PTP, and 2 is UVC capture. Any other
                    // ordinal falls to sa.d() and returns null.
                    when (state.mode.ordinal) {
                        0 -> {
                            this.label = 1
                            // If connectNetwork suspends, label 1 is already stored, and the
                            // resume path casts its result to ConnectionState.
                            val connected = CameraConnector.connectNetwork(connector, state, snapshot, this)
                            if (connected === coroutine_suspended) return coroutine_suspended
                            finalState = connected as ConnectionState
                        }

                        1 -> {
                            // "usb" is the USB_SERVICE name, so this lookup returns the platform
                            // UsbManager.
                            val manager = context.getSystemService("usb") as UsbManager
                            val candidates = ArrayList<Any?>()
                            // Only devices that vq0.isPtpCamera accepts become candidates; any
                            // other attached device is ignored for this mode.
                            for (item in devices) {
                                if (vq0.isPtpCamera(item as UsbDevice)) candidates.add(item)
                            }
                            var match: UsbDevice? = null
                            // The first candidate whose display name equals state.deviceName, or
                            // whose usbAddress equals state.address, is chosen, so a reconnect
                            // prefers the same camera as before.
                            for (item in candidates) {
                                val candidate = item as UsbDevice
                                if (vq0.displayName(candidate) == state.deviceName ||
                                    CameraConnector.usbAddress(candidate) == state.address
                                ) {
                                    match = candidate
                                    break
                                }
                            }
                            // Without a name or address match, the device comes from dn.d0 over
                            // the whole candidate list, and it can be null, for example when the
                            // list is empty.
                            val device: UsbDevice? = match ?: dn.d0(candidates) as UsbDevice?
                            finalState = if (device == null) {
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.NotFound,
                                    null,
                                    "USB 相机已断开",
                                    "没有找到可用相机",
                                    "请重新插入相机并确认相机处于 USB 连接模式，然后重新检测。",
                                    null,
                                    null,
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    0.46f,
                                    false,
                                    4,
                                    "已断开",
                                    16482
                                )
                            } else if (!manager.hasPermission(device)) {
                                // A permission request is started, and this attempt still ends in
                                // WaitingPermission; this branch does not wait for the user's
                                // answer.
                                vq0.requestPermission(context, device)
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.WaitingPermission,
                                    null,
                                    "等待 USB 授权",
                                    "已请求系统 USB 访问权限",
                                    "请在系统弹窗中允许访问 " + vq0.displayName(device) +
                                        "。如果连接反复断开，请把系统 USB 用途切到“向已连接的设备供电”。",
                                    vq0.displayName(device),
                                    CameraConnector.usbAddress(device),
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    0.72f,
                                    false,
                                    4,
                                    "待授权",
                                    16386
                                )
                            } else if (!PtpSessionProbe.isReady(context, device, "connect")) {
                                // Permission is granted, but PtpSessionProbe.isReady returned
                                // false. The status stays WaitingPermission, with progress 0.78
                                // instead of 0.72.
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.WaitingPermission,
                                    null,
                                    "USB PTP 未就绪",
                                    "已获得 USB 授权，但相机暂未返回 PTP 会话",
                                    "请确认相机 USB 用途为向已连接的设备供电，并让相机保持 PC / 上传优先连接模式后重试。",
                                    vq0.displayName(device),
                                    CameraConnector.usbAddress(device),
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    0.78f,
                                    false,
                                    4,
                                    "PTP 未就绪",
                                    16386
                                )
                            } else {
                                // Key format is usb:deviceId:vendorId:productId:millis. For
                                // example, device 1002 with ids 1234 and 5678 becomes
                                // usb:1002:1234:5678 followed by the current time, so each
                                // registration gets a distinct key.
                                val deviceKey =
                                    "usb:" + device.deviceId + ":" + device.vendorId + ":" + device.productId + ":" + System.currentTimeMillis()
                                // A session is registered only on this success path, with the
                                // fixed PTP capability set listed below.
                                CameraSessions.register(
                                    "usb",
                                    device.deviceId,
                                    vq0.displayName(device),
                                    CameraProtocol.Unknown,
                                    "generic-usb-ptp",
                                    TransportType.Usb,
                                    DriverType.UsbPtp,
                                    lh1.H(
                                        arrayOf(
                                            CameraCapability.ListMedia,
                                            CameraCapability.DownloadMedia,
                                            CameraCapability.ReadThumbnail,
                                            CameraCapability.ReadRaw,
                                            CameraCapability.ReadVideo,
                                            CameraCapability.ChunkedTransfer,
                                            CameraCapability.RetryFromStart,
                                            CameraCapability.WriteGpsToLocalFile
                                        )
                                    ),
                                    deviceKey
                                )
                                // Only this outcome passes true after the device count, and
                                // progress is 1.0.
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.Connected,
                                    null,
                                    "USB 相机已连接",
                                    "USB PTP 通道已就绪",
                                    "已获得 " + vq0.displayName(device) + " 的 USB 访问权限，并已准备图库读取与导出。",
                                    vq0.displayName(device),
                                    CameraConnector.usbAddress(device),
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    1.0f,
                                    true,
                                    4,
                                    "已连接",
                                    16386
                                )
                            }
                        }

                        // Same flow as USB PTP, but candidates are devices with a video interface,
                        // and there is no PTP readiness check between the permission check and
                        // success.
                        2 -> {
                            val manager = context.getSystemService("usb") as UsbManager
                            val candidates = ArrayList<Any?>()
                            for (item in devices) {
                                // 14 is the USB video interface class
                                if (vq0.hasInterfaceClass(item as UsbDevice, 14)) candidates.add(item)
                            }
                            // The UVC address is stored with the "UVC · " prefix, so the match
                            // compares it against usbAddress with that prefix added.
                            var match: UsbDevice? = null
                            for (item in candidates) {
                                val candidate = item as UsbDevice
                                if (vq0.displayName(candidate) == state.deviceName ||
                                    ("UVC · " + CameraConnector.usbAddress(candidate)) == state.address
                                ) {
                                    match = candidate
                                    break
                                }
                            }
                            // The same fallback to dn.d0 as in the PTP branch applies when no
                            // candidate matches by name or prefixed address.
                            val device: UsbDevice? = match ?: dn.d0(candidates) as UsbDevice?
                            finalState = if (device == null) {
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.NotFound,
                                    null,
                                    "采集设备已断开",
                                    "没有找到 UVC 视频接口",
                                    "请重新接入 HDMI 采集设备，确认 OTG 已打开后重新检测。",
                                    null,
                                    null,
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    0.46f,
                                    false,
                                    4,
                                    "已断开",
                                    16482
                                )
                            } else if (!manager.hasPermission(device)) {
                                vq0.requestPermission(context, device)
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.WaitingPermission,
                                    null,
                                    "等待采集设备授权",
                                    "已请求系统 USB 访问权限",
                                    "请在系统弹窗中允许访问 " + vq0.displayName(device) + "，授权后进入监看页接入 UVC 预览。",
                                    vq0.displayName(device),
                                    "UVC · " + CameraConnector.usbAddress(device),
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    0.72f,
                                    false,
                                    4,
                                    "待授权",
                                    16386
                                )
                            } else {
                                // Same key layout as the PTP path, but with the uvc prefix; the
                                // session gets only the live-view and UVC-preview capabilities.
                                val deviceKey =
                                    "uvc:" + device.deviceId + ":" + device.vendorId + ":" + device.productId + ":" + System.currentTimeMillis()
                                CameraSessions.register(
                                    "uvc",
                                    device.deviceId,
                                    vq0.displayName(device),
                                    CameraProtocol.Unknown,
                                    "generic-uvc",
                                    TransportType.Uvc,
                                    DriverType.Uvc,
                                    lh1.H(arrayOf(CameraCapability.LiveView, CameraCapability.UvcPreview)),
                                    deviceKey
                                )
                                ConnectionState.copyWith(
                                    state,
                                    ConnectionStatus.Connected,
                                    null,
                                    "采集设备已连接",
                                    "UVC 视频输入已就绪",
                                    "已获得 " + vq0.displayName(device) + " 的 USB 访问权限，可进入控制页打开采集预览。",
                                    vq0.displayName(device),
                                    "UVC · " + CameraConnector.usbAddress(device),
                                    hostName,
                                    vendor ?: "--",
                                    version ?: "--",
                                    devices.size,
                                    1.0f,
                                    true,
                                    4,
                                    "已连接",
                                    16386
                                )
                            }
                        }

                        else -> {
                            // Reached only for a mode ordinal other than 0, 1 or 2, which returns
                            // null without logging a result.
                            sa.d()
                            return null
                        }
                    }
                }
                // Every path that produced a finalState logs its status, title and detail before
                // returning it.
                AppLog.log(
                    "connect",
                    "连接结果 status=" + finalState.status + " title=" + finalState.title + " detail=" + finalState.detail
                )
                return finalState
            }

            // Variant 7 makes one call, channel.d(this, value), and turns any Throwable from it
            // into ob1(th). The outcome is always returned wrapped in cm.
            7 -> {
                var value: Any? = eu1.a
                val outcome: Any? = if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ti0.N(result)
                        value
                    } catch (th: Throwable) {
                        ob1(th)
                    }
                } else {
                    ti0.N(result)
                    val channel = listener as fh1
                    try {
                        this.label = 1
                        // The value passed in is eu1.a. The same value is kept as the success
                        // result, whether the call completes at once or resumes later.
                        if (channel.d(this, value) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        value
                    } catch (th: Throwable) {
                        ob1(th)
                    }
                }
                // On failure, value is replaced by am(pb1.a(outcome)), so cm receives the
                // converted failure rather than eu1.a.
                if (outcome is ob1) {
                    value = am(pb1.a(outcome))
                }
                return cm(value)
            }

            // Variant 8 first calls offset.a with the negated current offset.c, for example -120.0
            // when c is 120.0. Only after that call finishes does it set owner.c.a to false and
            // run the Runnable.
            8 -> {
                val owner = startTask as op
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val offset = owner.f
                    this.label = 1
                    if (offset.a(0.0f - offset.c, this) === coroutine_suspended) return coroutine_suspended
                }
                // These two steps also run on the resume path, so the Runnable fires once the
                // offset call ends, whether or not it suspended.
                owner.c.a.setValue(false)
                (listener as Runnable).run()
                return eu1.a
            }

            // Variant 9 sets the flag to true and calls feedback.h(6), then passes 1200L to gt1.q.
            // If the flag is still true afterwards, it calls h(100) and clears the flag.
            9 -> {
                val feedback = listener as v21
                val flag = startTask as cw0<Any?>
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    ng0.e(flag, true)
                    feedback.h(6)
                    this.label = 1
                    if (gt1.q(1200L, this) === coroutine_suspended) return coroutine_suspended
                }
                // If something else cleared the flag during the 1200L step, the second feedback
                // call and the reset are both skipped.
                if (flag.value as Boolean) {
                    feedback.h(100)
                    flag.value = false
                }
                return eu1.a
            }

            // Variant 10 builds a CameraConnector from the context and runs a variant-6 connection
            // task through yt.E with nu.c. Whatever yt.E returns is handed straight back.
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        ti0.N(result)
                        // On resume, result is the connection outcome and is returned unchanged.
                        return result
                    }
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ti0.N(result)
                val connector = CameraConnector(startTask as Context)
                val state = listener as ConnectionState
                this.label = 1
                // The inner task is created with a null completion and startTask set to the state,
                // which matches what variant 6 reads: startTask as ConnectionState and listener as
                // CameraConnector.
                return yt.E(nu.c, CoroutineTask(state, connector, null, 6), this)
            }

            // Variant 11 loads the media index for the current session. It checks the in-memory
            // cache first, then SharedPreferences, and only then asks the camera over the network,
            // storing a fresh result in both places. It returns null when there is no session, for
            // USB transport, for the three listed protocols, or when the listing is incomplete.
            11 -> {
                ti0.N(result)
                val applicationContext = (startTask as Context).applicationContext
                // label holds the requested object count, not a resume point; this branch never
                // suspends, so label is never rewritten.
                val objectCount = this.label
                val callback = listener as fh<Any?>
                // Listing progress reaches the caller's callback through ForwardingCallback(8,
                // callback) inside IndexProgressCallback.
                val progress = ForwardingCallback(8, callback)
                val emptyList = k00.a
                // With no current session there is nothing to index, so null is returned before
                // any cache lookup.
                val session = CameraSessions.currentSession ?: return null
                val includeRaw = MediaIndex.includeRaw(applicationContext)
                val indexKey = MediaIndex.keyFor(session)
                // A cached entry for the same objectCount wins, and it is returned as is, without
                // rebuilding it for the includeRaw setting.
                val cached = MediaIndex.cachedFor(applicationContext, objectCount)
                if (cached != null) return cached
                // A stored index is used only if its schema version and object count match, as
                // checked in readIndexFromPrefs. When used, it also becomes the in-memory
                // lastIndex.
                val stored = readIndexFromPrefs(applicationContext.applicationContext, indexKey, objectCount)
                if (stored != null) {
                    MediaIndex.lastIndex = IndexCacheEntry(indexKey, stored)
                    return MediaIndex.toResult(stored, includeRaw)
                }
                // USB and the three listed protocols never fetch an index here. They get null
                // unless the cache or preferences already held one.
                if (session.transport == TransportType.Usb) {
                    return null
                }
                val protocol = session.protocol
                if (protocol == CameraProtocol.SonyRemoteApi || protocol == CameraProtocol.SonyPtpIp ||
                    protocol == CameraProtocol.CanonCcapi
                ) {
                    return null
                }
                // The listing is sent over the Network that CameraScanner reports for the session
                // host, which may be null.
                val network: Network? =
                    CameraScanner(Objects.requireNonNull(applicationContext.applicationContext))
                        .networkForHost(session.host)
                val progressCallback = IndexProgressCallback(progress, includeRaw, session)
                val host = session.host
                val port = session.port
                val client = MediaListClient(
                    applicationContext.applicationContext,
                    host,
                    port,
                    network,
                    includeRaw,
                    0,
                    12000,
                    null,
                    progressCallback,
                    160
                )
                // All calls for the same host and port share one lock. For example, host cam with
                // port 8080 gives the key cam:8080.
                val lockKey = host + ":" + port

                // One request at a time per camera address
                val locks: ConcurrentHashMap<String, Any> = MediaListClient.hostLocks
                // putIfAbsent settles a race between two callers. If another thread stored a lock
                // first, that one is adopted, so both synchronize on the same object.
                var lock = locks[lockKey]
                if (lock == null) {
                    lock = Any()
                    val existing = locks.putIfAbsent(lockKey, lock)
                    if (existing != null) {
                        lock = existing
                    }
                }

                // openGallery runs inside the lock, so at most one listing per host and port runs
                // at a time across every caller that shares MediaListClient.hostLocks.
                val listResult: ObjectListResult = synchronized(lock) {
                    client.openGallery(client.target)
                }

                // Only a successful listing with nothing more to fetch is indexed. A partial or
                // failed listing returns null and is not cached.
                if (!(listResult.success && !listResult.hasMore)) {
                    return null
                }

                val objects = listResult.items as List<MediaObjectInfo>
                val items = ArrayList<MediaItem>(en.U(objects))
                // Each item is matched against files already on the device for this session key,
                // and a path is kept only if it points to an existing regular file.
                for (info in objects) {
                    var item: MediaItem = info
                    var localPath: String? = MediaIndex.localFiles.findPath(item, session.key)
                    if (localPath == null || !File(localPath).isFile) {
                        localPath = null
                    }
                    val existingPath: String? = item.localPath
                    // A found local path is filled in only when the item has none, that is null or
                    // passing en1.Q; an existing path is never overwritten.
                    if ((existingPath == null || en1.Q(existingPath)) && localPath != null) {
                        item = item.copy(localPath = localPath)
                    }
                    items.add(item)
                }
                // k00.a is passed as the first list, the enriched items as the second, plus
                // includeRaw and true. The returned list becomes the stored photos.
                val photos = l4.mergeMediaItems(emptyList, items, includeRaw, true)
                // The three counts are taken from the raw listing before merging, so they can
                // differ from the number of merged photos.
                val jpegCount = objects.count { it.isJpeg() }
                val rawCount = objects.count { it.isRaw() }
                val videoCount = objects.count { it.isVideo() }
                val indexData = MediaIndexData(
                    objectCount,
                    jpegCount,
                    rawCount,
                    videoCount,
                    photos
                )
                val prefsContext = applicationContext.applicationContext
                val jSONObject = JSONObject()
                // schemaVersion 3 must match the check in readIndexFromPrefs, or a stored index
                // will never be read back.
                jSONObject.put("schemaVersion", 3)
                jSONObject.put("objectCount", objectCount)
                jSONObject.put("jpegCount", jpegCount)
                jSONObject.put("rawCount", rawCount)
                jSONObject.put("videoCount", videoCount)
                val jSONArray = JSONArray()
                for (photo in photos as List<MediaItem>) {
                    val obj = JSONObject()
                    obj.put("name", photo.name)
                    obj.put("format", photo.format)
                    obj.put("sizeBytes", photo.sizeBytes)
                    // handle and storageId are stored as Int. readIndexFromPrefs hands this array
                    // to gt1.parseMediaItems.
                    obj.put("handle", photo.handle.toInt())
                    obj.put("storageId", photo.storageId.toInt())
                    val dateTime: String? = photo.dateInfo
                    // A missing date is written as an empty string, so every photo object carries
                    // all six keys.
                    obj.put("dateTime", dateTime ?: "")
                    jSONArray.put(obj)
                }
                jSONObject.put("photos", jSONArray)
                // Mode 0 is MODE_PRIVATE. The key is the per-session index key, so each session
                // keeps its own entry in the preferences file.
                val edit = prefsContext.getSharedPreferences("camera_media_index", 0).edit()
                edit.putString(indexKey, jSONObject.toString())
                // apply() writes to disk in the background, and lastIndex is set in the same pass,
                // so the next call finds the index in memory first.
                edit.apply()
                MediaIndex.lastIndex = IndexCacheEntry(indexKey, indexData)
                return MediaIndex.toResult(indexData, includeRaw)
            }

            // Variant 12 calls animatable.e with 0.0 when no target is given. Otherwise it
            // animates to the target with yt.C(480, 2, iz.a). Labels 1 and 2 both resume to the
            // same end.
            12 -> {
                if (label == 0) {
                    ti0.N(result)
                    val target = startTask as Int?
                    val animatable = listener as t7
                    if (target == null) {
                        this.label = 1
                        if (animatable.e(this, 0.0f) === coroutine_suspended) return coroutine_suspended
                    } else {
                        val targetValue = target.toFloat()
                        // For example, a target of 3 becomes 3.0f and goes to t7.c with this spec,
                        // with 12 passed as its last argument.
                        val spec = yt.C(480, 2, iz.a)
                        this.label = 2
                        if (t7.c(animatable, targetValue, spec, null, this, 12) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                }
                return eu1.a
            }

            // Variant 13 starts flow.a with an ob0(0, nb0) collector and returns the suspension
            // marker without checking the call's result. On a later resume with label 1 it throws
            // oo() instead of returning.
            13 -> {
                if (label != 0) {
                    if (label == 1) {
                        ti0.N(result)
                        throw oo()
                    }
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ti0.N(result)
                val flow = (startTask as yo).a.i
                val collector = ob0(0, listener as nb0)
                this.label = 1
                flow.a(collector, this)
                return coroutine_suspended
            }

            // Variant 14 wraps listener in xk0 and passes it with the v51 scope to og0.f0,
            // returning eu1.a once that call finishes.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val scope = startTask as v51
                    val block = xk0(listener as vu, null)
                    this.label = 1
                    if (og0.f0(scope, block, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 15 decides whether a network camera session is still alive. It probes host
            // and port with 760, and if the host is reachable it may add a ping through
            // RemoteControlClient.
            15 -> {
                val session = listener as CameraSession
                val reachable: Any?
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                    reachable = result
                } else {
                    ti0.N(result)
                    val applicationContext = (startTask as Context).applicationContext
                    val helper = CameraScanner(Objects.requireNonNull(applicationContext))
                    this.label = 1
                    // If isReachable suspends, label 1 is already stored, and the resume path
                    // takes its Boolean from result.
                    reachable = helper.isReachable(session.host, session.port, 760, this)
                    if (reachable === coroutine_suspended) return coroutine_suspended
                }
                var alive = false
                // An unreachable host is always false. When reachable, an ongoing transfer,
                // activity within 8000 ms, or active live view each count as alive without a ping.
                if (reachable as Boolean) {
                    if (!(CameraSessions.isTransferring.a.value as Boolean) &&
                        !CameraSessions.hadActivityWithin(8000L) &&
                        !(CameraSessions.isLiveViewActive.a.value as Boolean)
                    ) {
                        val protocol = session.protocol
                        val port = session.port
                        val host = session.host
                        // SonyPtpIp or an open control session also counts as alive. Otherwise a
                        // ping with 1150 runs, but only if the shared client matches this port and
                        // host.
                        if (protocol != CameraProtocol.SonyPtpIp &&
                            !(CameraSessions.isControlSessionOpen.a.value as Boolean)
                        ) {
                            val client = RemoteControlClient.instance
                            if (client.matches(port, host)) {
                                // When the client does not match, alive stays false even though
                                // the host answered the probe.
                                alive = client.ping(host, port, 1150)
                            }
                        } else {
                            alive = true
                        }
                    } else {
                        alive = true
                    }
                }
                return alive
            }

            // Variant 16 starts a job from the scope with yt.p, waits for one value from source.o,
            // casts it to tu0 and returns it. job.a(null) runs on every exit, whether the wait
            // succeeds, throws, or the cast fails.
            16 -> {
                val job: dh0
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = startTask as dh0
                    value = try {
                        ti0.N(result)
                        result
                    } catch (th2: Throwable) {
                        job.a(null)
                        throw th2
                    }
                } else {
                    ti0.N(result)
                    // The job is created before the wait, so it stays active for the whole time
                    // the branch waits on source.o.
                    job = yt.p(startTask as jt, null, bi(2, null), 3)
                    value = try {
                        val source = listener as sl
                        // startTask now holds the job rather than the scope, which is why the
                        // resume path casts it to dh0.
                        this.startTask = job
                        this.label = 1
                        val received = source.o(this)
                        if (received === coroutine_suspended) return coroutine_suspended
                        received
                    } catch (th2: Throwable) {
                        job.a(null)
                        throw th2
                    }
                }
                // A value that is not a tu0 makes the cast throw. The job is still ended before
                // the exception leaves.
                val event = try {
                    value as tu0
                } catch (th2: Throwable) {
                    job.a(null)
                    throw th2
                }
                job.a(null)
                return event
            }

            // Variant 17 loops while l4.D(scope.h()) holds. Each turn receives an event from
            // owner.f and passes it to uv.a with a 6 dp slop and a 1 dp minimum step converted to
            // pixels. owner.g is set to null on every exit.
            17 -> {
                val owner = listener as uv
                val scope: jt
                var received: Any? = null
                var needsReceive: Boolean
                when (label) {
                    0 -> {
                        ti0.N(result)
                        scope = startTask as jt
                        needsReceive = true
                    }

                    // Label 1 resumes after the receive, and the event is taken from result, so
                    // the next pass skips the receive.
                    1 -> {
                        scope = startTask as jt
                        received = try {
                            ti0.N(result)
                            result
                        } catch (th: Throwable) {
                            owner.g = null
                            throw th
                        }
                        needsReceive = false
                    }

                    // Label 2 resumes after uv.a, so the next pass must receive a new event first.
                    2 -> {
                        scope = startTask as jt
                        try {
                            ti0.N(result)
                        } catch (th: Throwable) {
                            owner.g = null
                            throw th
                        }
                        needsReceive = true
                    }

                    else -> {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                try {
                    while (true) {
                        if (needsReceive) {
                            // When the condition fails, the loop ends, owner.g is set to null, and
                            // the branch returns eu1.a.
                            if (!l4.D(scope.h())) break
                            val channel = owner.f as fh<Any?>
                            this.startTask = scope
                            this.label = 1
                            received = fh.E(channel, this)
                            if (received === coroutine_suspended) return coroutine_suspended
                        }
                        needsReceive = true
                        val event = received as tu0
                        // Both sizes are converted on every event through the kv held in owner.e.
                        val slop = (owner.e as kv).toPx(6.0f)
                        val minStep = (owner.e as kv).toPx(1.0f)
                        val state = owner.b as tf1
                        this.startTask = scope
                        this.label = 2
                        if (uv.a(owner, state, event, slop, minStep, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                } catch (th: Throwable) {
                    // Any failure, including one from the receive or from uv.a, clears owner.g
                    // before it is rethrown.
                    owner.g = null
                    throw th
                }
                owner.g = null
                return eu1.a
            }

            // Variant 18 runs the v50 block through state.f with iw0.UserInput and returns eu1.a
            // once it finishes.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val state = startTask as tf1
                    val block = listener as v50
                    this.label = 1
                    if (state.f(iw0.UserInput, block, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 19 collects flow a of the kv0 with a zw(3, list, state) collector through
            // oj1.k. It returns the suspension marker without checking the call, and only a later
            // resume with label 1 returns eu1.a.
            19 -> {
                if (label != 0) {
                    if (label == 1) {
                        ti0.N(result)
                        return eu1.a
                    }
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ti0.N(result)
                val collected = ArrayList<Any?>()
                val flow = (startTask as kv0).a
                val state = listener as cw0<Any?>
                val collector = zw(3, collected, state)
                this.label = 1
                oj1.k(flow, collector, this)
                return coroutine_suspended
            }

            // Variant 20 follows the same pattern as variant 19, but collects owner.o.a with a
            // zw(4, owner, scope) collector.
            20 -> {
                if (label != 0) {
                    if (label == 1) {
                        ti0.N(result)
                        return eu1.a
                    }
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ti0.N(result)
                val scope = startTask as jt
                val owner = listener as q6
                val flow = owner.o.a
                val collector = zw(4, owner, scope)
                this.label = 1
                oj1.k(flow, collector, this)
                return coroutine_suspended
            }

            // Variant 21 lives in runWithDrag, which keeps its own label handling.
            21 -> {
                return runWithDrag(result)
            }

            // Variant 22 collects the n20 flow with il1(b71, 1) and returns eu1.a once flow.a
            // completes.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val flow = startTask as n20
                    val collector = il1(listener as b71, 1)
                    this.label = 1
                    if (flow.a(collector, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 23 animates the t7 found in km.c to 0.0 using the a9 spec, with 12 passed as
            // the last argument of t7.c.
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val animatable = (startTask as km).c as t7
                    val spec = listener as a9
                    this.label = 1
                    if (t7.c(animatable, 0.0f, spec, null, this, 12) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return eu1.a
            }

            // Variant 24 runs two steps in order: first job.x, then next.d. Label 1 resumes
            // between them, and label 2 resumes after the second step and returns at once.
            24 -> {
                if (label == 0) {
                    ti0.N(result)
                    val job = startTask as dh0
                    this.label = 1
                    if (job.x(this) === coroutine_suspended) return coroutine_suspended
                } else if (label == 1) {
                    ti0.N(result)
                } else if (label == 2) {
                    ti0.N(result)
                    return eu1.a
                } else {
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val next = listener as n61
                this.label = 2
                if (next.d(this) === coroutine_suspended) return coroutine_suspended
                return eu1.a
            }

            // Variant 25 emits the single value held in startTask to the o20 collector through h,
            // then returns eu1.a.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val value = startTask
                    val collector = listener as o20
                    this.label = 1
                    if (collector.h(value, this) === coroutine_suspended) return coroutine_suspended
                }
                return eu1.a
            }

            // Variant 26 runs vq0.H on recomposer.u with y81(2, null, 0). When that ends, whether
            // normally or by throwing, it clears the view's composition-context tag, but only if
            // zy1.b(view) still returns this recomposer.
            26 -> {
                val recomposer = startTask as b91
                val view = listener as View
                if (label != 0 && label != 1) {
                    sa.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, ti0.N(result) runs inside the try, so a failure there also goes
                // through the tag cleanup.
                val starting = label == 0
                if (starting) {
                    ti0.N(result)
                }
                try {
                    if (starting) {
                        this.label = 1
                        if (vq0.H(recomposer.u, y81(2, null, 0), this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    } else {
                        ti0.N(result)
                    }
                } catch (th: Throwable) {
                    // The identity check leaves the tag alone if the view was already assigned
                    // another composition context.
                    if (zy1.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw th
                }
                if (zy1.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return eu1.a
            }

            else -> {
                // Any other variant, created by k as 27, collects the pm1 flow with ob0(1, mu0).
                // After flow.a it always throws oo() and never returns a value.
                if (label != 0) {
                    if (label != 1) {
                        sa.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ti0.N(result)
                } else {
                    ti0.N(result)
                    val flow: n20 = startTask as pm1
                    val collector = ob0(1, listener as mu0)
                    this.label = 1
                    if (flow.a(collector, this) === coroutine_suspended) return coroutine_suspended
                }
                throw oo()
            }
        }
    }

    /**
     * Handles variant 21. It negates both components of the packed velocity when velocity.b is
     * true, repacks them, and passes the result to state.b with false. It returns eu1.a once that
     * call finishes.
     */
    private fun runWithDrag(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                sa.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ti0.N(result)
        } else {
            ti0.N(result)
            val velocity = startTask as tx
            // For example, a packed pair (1.5, -2.0) with b true becomes (-1.5, 2.0); with b false
            // it is passed on unchanged.
            val sign = if (velocity.b) -1.0f else 1.0f
            val state = (listener as lf1).N
            val packed = velocity.a
            // The two floats are packed into one long: x in the high bits, y in the low bits
            val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * sign
            val y = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) * sign
            // y is masked to its low 32 bits before the OR. Without the mask, a negative y's sign
            // extension would overwrite x in the high half.
            val scaled = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
            this.label = 1
            if (state.b(scaled, false, this) === kt.COROUTINE_SUSPENDED) return kt.COROUTINE_SUSPENDED
        }
        return eu1.a
    }

    /**
     * Reads a previously stored index for key. It returns null if nothing is stored, the schema is
     * not 3, the stored objectCount differs, or anything throws while parsing.
     */
    private fun readIndexFromPrefs(
        applicationContext: Context,
        key: String,
        objectCount: Int
    ): MediaIndexData? {
        return try {
            val raw = applicationContext.getSharedPreferences("camera_media_index", 0)
                .getString(key, null)
                ?: return null
            val json = JSONObject(raw)
            // For example, a stored objectCount of 120 with a request for 121 returns null, which
            // makes variant 11 fetch a fresh listing.
            if (json.optInt("schemaVersion", 0) != 3 || json.optInt("objectCount", -1) != objectCount) return null
            val array = json.optJSONArray("photos")
            // A missing photos array, or a null from gt1.parseMediaItems, falls back to k00.a.
            val photos = (if (array != null) gt1.parseMediaItems(array) else null) ?: k00.a
            MediaIndexData(
                objectCount,
                json.optInt("jpegCount", 0),
                json.optInt("rawCount", 0),
                json.optInt("videoCount", 0),
                photos
            )
        } catch (th: Throwable) {
            // Malformed JSON or any other error is treated the same as a missing entry.
            null
        }
    }

    /**
     * Entry point: k makes a fresh instance with o1 as its completion and o as its value, and o
     * starts it. Variants 0 to 12 and 14 to 26 return whatever that first run produced.
     */
    override fun d(o: Any?, o1: Any?): Any? {
        val created = (k(o1 as rs, o) as CoroutineTask).o(eu1.a)
        // Variants 13 and 27 always report the suspension marker here, even though their first run
        // also returns it.
        return when (variant) {
            in 0..12, in 14..26 -> created
            else -> kt.COROUTINE_SUSPENDED
        }
    }

    /**
     * Copies this instance's inputs into a new one bound to completion. Variants 5, 7, 16, 17, 20
     * and 25 also take value as their startTask.
     */
    override fun k(completion: rs, value: Any?): rs {
        return when (this.variant) {
            0 -> CoroutineTask(startTask as kv0, listener as kc0, completion, 0)
            1 -> CoroutineTask(startTask as kv0, listener as lc0, completion, 1)
            2 -> CoroutineTask(startTask as v50, listener as fc, completion, 2)
            3 -> CoroutineTask(startTask as ng, listener as f91, completion, 3)
            4 -> CoroutineTask(startTask as rg, listener as wb, completion, 4)
            5 -> CoroutineTask(
                listener as CameraConnectionKeepAliveService,
                completion,
                5
            ).also { it.startTask = value }
            6 -> CoroutineTask(startTask as ConnectionState, listener as CameraConnector, completion, 6)
            7 -> CoroutineTask(listener as fh1, completion, 7).also { it.startTask = value }
            8 -> CoroutineTask(startTask as op, listener as Runnable, completion, 8)
            9 -> CoroutineTask(startTask as cw0<Any?>, listener as v21, completion, 9)
            10 -> CoroutineTask(startTask as Context, listener as ConnectionState, completion, 10)
            // label is passed as objectCount, so the copy asks for the same count as this
            // instance.
            11 -> CoroutineTask(startTask as Context, label, listener as fh<Any?>, completion)
            12 -> CoroutineTask(startTask as Int?, listener as t7, completion, 12)
            13 -> CoroutineTask(startTask as yo, listener as nb0, completion, 13)
            14 -> CoroutineTask(startTask as v51, listener as vu, completion, 14)
            15 -> CoroutineTask(startTask as Context, listener as CameraSession, completion, 15)
            16 -> CoroutineTask(listener as sl, completion, 16).also { it.startTask = value }
            17 -> CoroutineTask(listener as uv, completion, 17).also { it.startTask = value }
            18 -> CoroutineTask(startTask as tf1, listener as v50, completion, 18)
            19 -> CoroutineTask(startTask as kv0, listener as cw0<Any?>, completion, 19)
            20 -> CoroutineTask(listener as q6, completion, 20).also { it.startTask = value }
            21 -> CoroutineTask(startTask as tx, listener as lf1, completion, 21)
            22 -> CoroutineTask(startTask as n20, listener as b71, completion, 22)
            23 -> CoroutineTask(startTask as km, listener as a9, completion, 23)
            24 -> CoroutineTask(startTask as dh0, listener as n61, completion, 24)
            25 -> CoroutineTask(
                listener as o20,
                completion,
                25
            ).also { it.startTask = value }
            26 -> CoroutineTask(
                startTask as b91,
                listener as View,
                completion,
                26
            )
            else -> CoroutineTask(
                startTask as pm1,
                listener as mu0,
                completion,
                27
            )
        }
    }

    /**
     * Every run and every resume goes through here, and label decides which step runVariant
     * executes.
     */
    override fun o(result: Any?): Any? {
        return runVariant(result)
    }
}
