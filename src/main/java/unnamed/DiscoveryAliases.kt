package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Other names the discovery files give to one thing: each stands for the class that holds it.

/** A discovery candidate as the protocol probes name it. */
typealias CameraCandidate = PairingCandidate

/** A Wi-Fi candidate as the protocol probes name it. */
typealias WifiCandidate = WifiTarget

/** The snapshot as the protocol probes name it: their HTTP requests go over its network. */
typealias CameraHttpClient = ConnectionSnapshot

/** A protocol prober as the protocol entries name it. */
typealias ProtocolProber = CameraProtocolSpec

/** A prober's result as the PTP/IP prober names it. */
typealias CameraScanResult = ProbeOutcome

/** The camera capabilities as the PTP/IP prober names them. */
typealias MediaCapability = CameraCapability

/** Where a Wi-Fi candidate came from, as the PTP/IP prober names it. */
typealias DiscoverySource = TargetSource

/** The brand key the candidate carries (profileHint), as the protocol probes read it. */
val WifiTarget.sourceProtocol: String?
    get() = profileHint

/** A copy with other ports or another brand key (profileHint, also named sourceProtocol). */
fun WifiTarget.copy(ports: List<*> = this.ports, profileHint: String? = this.profileHint, sourceProtocol: String? = profileHint): WifiTarget =
    WifiTarget(candidateId, host, ports, source, network, sourceProtocol)

/** The prober's capture protocol (protocol), as the protocol entries read it. */
val CameraProtocolSpec.transportType: CaptureProtocol
    get() = protocol

/** discoverWifiCamera under the name the protocol entries call. */
suspend fun CameraProtocolSpec.probe(context: Context, candidate: PairingCandidate, http: ConnectionSnapshot): ProbeOutcome =
    discoverWifiCamera(context, candidate, http)

/** A prober's result under the PTP/IP prober's argument names (note: the port that answered). */
fun DiscoveredCamera(
    verified: Boolean,
    candidate: PairingCandidate,
    transport: ConnectionType,
    protocol: CaptureProtocol,
    confidence: Int,
    profile: CameraProfile,
    capabilities: Set<*>,
    note: Int?,
): ProbeOutcome = ProbeOutcome(verified, candidate, transport, protocol, confidence, profile, capabilities.filterIsInstance<CameraCapability>().toSet(), note)

/** A camera profile under the PTP/IP prober's argument names. */
fun CameraLabel(brandKey: String, brandName: String, modelHint: String, displayName: String): CameraProfile =
    CameraProfile(brandKey, brandName, modelHint, displayName)

/** ViewUtils.kt's invokeEach (the first of ports that accepts a connection on host within timeoutMs, or null) as the PTP/IP prober calls it. */
suspend fun CameraScanner.invokeEach(host: String, ports: List<Int>, timeoutMs: Int): Int? = invokeEach(this, host, ports, timeoutMs)

/** The connection screen's mode (Wi-Fi, USB camera, HDMI capture) as the device detector names it. */
typealias CaptureSource = ConnectionType2

/** A copy with the named fields changed (the device detector's form of CameraConnectionState's copy). */
fun CameraConnectionState.copy(
    status: LoadState = this.status,
    mode: ConnectionType2 = this.mode,
    title: String = this.title,
    summary: String = this.summary,
    detail: String = this.detail,
    deviceName: String? = this.deviceName,
    deviceAddress: String? = this.deviceAddress,
    networkName: String = this.networkName,
    networkAddress: String = this.networkAddress,
    gatewayAddress: String = this.gatewayAddress,
    usbDeviceCount: Int = this.usbDeviceCount,
    progress: Float = this.progress,
    canEnterSession: Boolean = this.canEnterSession,
    activeStep: Int = this.activeStep,
    scanTargetCount: Int = this.scanTargetCount,
    lastResultLabel: String = this.lastResultLabel,
): CameraConnectionState = CameraConnectionState(status, mode, title, summary, detail, deviceName, deviceAddress, networkName, networkAddress,
    gatewayAddress, usbDeviceCount, progress, canEnterSession, activeStep, scanTargetCount, lastResultLabel)

/** The discovery snapshot as the detect step names it. */
typealias NetworkSnapshot = ConnectionSnapshot

/** Where a Wi-Fi candidate came from, as the detect step names it. */
typealias CandidateSource = TargetSource

/** A UVC candidate as the detect step names it. */
typealias UsbVideoCandidate = UvcCandidate

/** A candidate's score and verdict as the detect step names it. */
typealias ScoredCandidate = CandidateEvaluation

/** The detect step's result: the connection screen's state. */
typealias DetectionResult = CameraConnectionState

/** The connection screen's status as the detect step names it. */
typealias DetectionStatus = LoadState

/** The connection screen's mode as the detect step names it. */
typealias ConnectionMode = ConnectionType2

/** The camera protocol enum as the detect step names it. */
typealias EndpointProtocol = CameraProtocol

/** The Wi-Fi scanner as the detect step names it. */
typealias EndpointProber = CameraScanner

/** A probe outcome that found a camera ready to use, as the detect step names it. */
typealias ReadyCamera = ProbeMatch

/** A probe outcome that found a capture device, as the detect step names it. */
typealias ReadyCapture = ConfirmedCaptureDevice

/** A probe outcome waiting for permission, as the detect step names it. */
typealias PendingPermission = ProbeAuthRequired

/** The connection state's device address, as the detect step reads it. */
val CameraConnectionState.address: String?
    get() = deviceAddress

/** detectCamera in the form the detect step calls it: with its frame, returning the endpoint or the suspension marker. */
fun CameraScanner.findEndpoint(ssid: String?, gateway: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { detectCamera(ssid, gateway) }).startCoroutineUninterceptedOrReturn(continuation)

/** The brand table as the detect step names it. */
object CameraCatalog {
    /** The brands (brand table's order). */
    val models: List<BrandEntry>
        get() = CameraBrands.brands

    /** The ports cameras of every brand answer on. */
    val defaultPorts: List<Int>
        get() = CameraBrands.ports

    /** The brands using a USB vendor id. */
    fun modelsForVendor(vendorId: Int): List<BrandEntry> = CameraBrands.brandsForVendorId(vendorId)
}

/** The brand's default camera addresses (hosts, each pointed at this machine by the camera.host setting when set), as the detect step reads them. */
val BrandEntry.defaultHosts: List<String>
    get() = hosts.map { CameraHostSetting.pointAt(it as String) }

/** A camera match's transport, as the detect step reads it. */
val ProbeMatch.transport: ConnectionType
    get() = connectionType

/** A camera match's profile, as the detect step reads it. */
val ProbeMatch.descriptor: CameraProfile
    get() = profile

/** A capture device match's profile, as the detect step reads it. */
val ConfirmedCaptureDevice.descriptor: CameraProfile
    get() = deviceInfo as CameraProfile

/** The profile of a camera waiting for permission, as the detect step reads it. */
val ProbeAuthRequired.descriptor: CameraProfile?
    get() = profile

/** An outcome's confidence, as the detect step ranks it. */
fun PairingState.priority(): Int = confidence

/** An outcome's prober (provider id), as the detect step ranks it. */
fun PairingState.label(): String = providerId

/** A candidate's transport, as the detect step reads it. */
fun Candidate.type(): ConnectionType = transport

/** The detect step's holder as the probe step names it. */
typealias HostTarget = CameraConnector

/** The snapshot as the probe step names it (its probes' HTTP requests go over its network). */
typealias ProbeListener = ConnectionSnapshot

/** A discovery candidate as the probe step names it. */
typealias TransportCandidate = TransportTarget

/** A USB PTP candidate as the probe step names it. */
typealias UsbCandidate = UsbPtpCandidate

/** A UVC (HDMI capture) candidate as the probe step names it. */
typealias HdmiCandidate = UvcCandidate

/** The brand key a Wi-Fi candidate carries (profileHint), as the probe step reads it. */
val WifiTarget.vendor: String?
    get() = profileHint

/**
 * The entry's branch in the probe step's candidate match (1 any Wi-Fi host, 2 USB, 3 UVC, 4 Nikon
 * hints, else Sony hints): its protocol code, with Canon CCAPI sharing generic PTP/IP's branch
 * (0 is no protocol's branch).
 */
val ProtocolEntry.protocolIndex: Int
    get() = if (value == ProtocolEntry.CANON) ProtocolEntry.GENERIC_PTP_WIFI else value

/** The brand key a Wi-Fi candidate carries (profileHint), as the detect step scores it. */
val WifiTarget.model: String?
    get() = profileHint

/** The connection screen's state as the connect step names it. */
typealias ConnectionState = CameraConnectionState

/** The connection screen's status as the connect step names it. */
typealias ConnectionStatus = LoadState

/** A connection's transport as the connect and detect steps name it. */
typealias TransportType = ConnectionType

/** A connection's capture protocol as the connect step names it. */
typealias DriverType = CaptureProtocol

/** The app log as the connect step names it. */
typealias AppLog = AppLogger

/** The snapshot source as the connect step names it. */
typealias UsbSnapshotSource = NetworkScanner

/** The USB PTP session check as the connect step names it. */
typealias PtpSessionProbe = UsbPtpSession

/** A suspend lambda's frame (SuspendLambda) under the name the detect step's frame extends. */
typealias CoroutineLambda = SuspendLambda

/** A flow collector (SuspendBlock) under the names the detect step's emit kinds hand values to. */
typealias EventSink = SuspendBlock
typealias FlowSink = SuspendBlock

/** The values those kinds emit: nothing shows more than that they are emitted. */
typealias SinkItem = Any
typealias SinkEntry = Any

/** The start screen's step under the name the startup update check reads it by (it checks in AutoUpdate). */
typealias UpdateMode = PermissionStep

/** Kotlin's Result as the update check hands it back: a boxed value, or a Failure. */
typealias ResultBox = ResultUnwrapper
typealias FailureBox = Failure

/** A settable observed Boolean (a state cell) that a block's running flag is kept in. */
typealias FlagState = MutableCell<Any?>

/** An observed value that a producer reads. */
typealias ObservedState = State<Any?>

/** The IO dispatcher under the name a background load runs on. */
typealias BackgroundDispatcher = IoDispatcher

/** Compose's MutatorMutex, the mutate priority and the mutation's receiver, under the names a locked block runs by. */
typealias MutationLock = androidx.compose.foundation.MutatorMutex
typealias MutationPriority = androidx.compose.foundation.MutatePriority
typealias LockOwner = Any

/** kotlinx.coroutines' CoroutineStart under the name a producer starts by. */
typealias StartMode = kotlinx.coroutines.CoroutineStart

/** kotlinx.coroutines' ProducerScope under the name a producer's channel is handed by. */
typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>

/** The input a scoped task starts with: nothing shows more. */
typealias TaskInput = Any

/** The emitters and flows collected by name in the detect step's collect kinds. */
typealias StateEmitter = SuspendBlock
typealias UpstreamFlow = SourceFlow

/** A job as a joiner waits for it. */
typealias JobHandle = BaseJob

/** The suspension marker under the short name the merged coroutine files read it by. */
typealias kt = CoroutineSingletons

/** kotlinx.coroutines' sharing strategy, its command and the buffer overflow under their short names. */
typealias mm1 = kotlinx.coroutines.flow.SharingStarted
typealias qj1 = kotlinx.coroutines.flow.SharingCommand
typealias dh = kotlinx.coroutines.channels.BufferOverflow

/** An animation spec under its short name. */
typealias a9 = AnimationSpec

/** The current connection's record under the name the keep-alive check reads it by. */
typealias CameraSession = CacheRequest

/** The merged coroutine file's other short names: the receiver a block runs with, flows and collectors. */
typealias fc = Any
typealias ng = n20
typealias rg = n20
typealias wb = SuspendBlock
typealias f91 = cw0<Any?>
typealias tu0 = Any
typealias sl = kotlinx.coroutines.channels.Channel<Any?>
typealias dh0 = JobSupport
typealias iw0 = androidx.compose.foundation.MutatePriority
