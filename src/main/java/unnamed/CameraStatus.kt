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
}
