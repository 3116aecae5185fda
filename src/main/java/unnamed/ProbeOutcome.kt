package unnamed

/**
 * What one protocol prober found for one candidate: whether the camera answered, the candidate as
 * matched (ports narrowed to the one that answered), transport and capture protocol, confidence,
 * the identified profile and capabilities, the control port, and whether the camera first needs
 * the user's approval or credentials.
 */
data class ProbeOutcome(
    val success: Boolean,
    val candidate: PairingCandidate,
    val connectionType: ConnectionType,
    val transportType: CaptureProtocol,
    val confidence: Int,
    val profile: CameraProfile?,
    val capabilities: Set<CameraCapability> = emptySet(),
    val remoteApiBase: Int? = null,
    val requiresApproval: Boolean = false,
    val requiresAuth: Boolean = false,
    val authTitle: String? = null,
    val failureReason: String? = null,
)
