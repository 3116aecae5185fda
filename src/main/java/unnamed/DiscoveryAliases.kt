package unnamed

import android.content.Context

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

/** The first of ports that accepts a connection on host within timeoutMs, or null (ViewUtils.kt's invokeEach, pending; goes when it compiles). */
suspend fun CameraScanner.invokeEach(host: String, ports: List<Int>, timeoutMs: Int): Int? =
    ports.firstOrNull { isPortOpen(host, it, timeoutMs) }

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
