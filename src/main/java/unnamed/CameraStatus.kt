package unnamed

/**
 * State of the wireless live view as the monitor shows it: its phase, a title and message, the
 * source (protocol) and Wi-Fi name, and while frames come, their resolution and rate.
 */
data class CameraStatus(
    @JvmField val state: CameraState,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val protocol: String? = null,
    @JvmField val wifi: String? = null,
    @JvmField val resolution: String = "--",
    @JvmField val frameRate: String = "--",
) {
    /** message under the name the monitor reads. */
    @JvmField
    val subtitle: String = message

    /** One line of what is known: source, Wi-Fi name, resolution and rate, "--" for each unknown. */
    fun summary(): String = "${protocol ?: "--"} · ${wifi?.takeIf { it.isNotBlank() } ?: "--"} · $resolution · $frameRate"

    /** The source-switch reset's call: resolution and rate, which its default mask covers, stay "--". */
    constructor(state: CameraState, title: String, message: String, protocol: String?, wifi: String?, defaults: Int) : this(state, title, message, protocol, wifi)

    /** title, message, source, resolution and frame rate under the names the preview page reads; an unknown source reads 无线, as HDMI's reads HDMI. */
    @JvmField
    val promptTitle: String = title
    @JvmField
    val promptMessage: String = message
    @JvmField
    val infoLabel: String = protocol ?: "无线"
    @JvmField
    val infoValue: String = resolution
    @JvmField
    val statusDetail: String = frameRate
}
