package unnamed

/**
 * The camera a protocol probe identified: profile (brand) id, manufacturer, model, and the model
 * text shown to the user.
 */
data class CameraProfile(
    val profileId: String,
    val manufacturer: String,
    val model: String,
    val modelHint: String,
) : DeviceInfo {
    /** The shown name (modelHint), as the detect step reads it. */
    val name: String
        get() = modelHint
}
