package unnamed

/** The camera gallery's store as the control page reaches it: after a capture it asks the gallery to read the camera again. */
object CameraStore {
    /** Counts the reload requests; the gallery reads the camera again when it changes. */
    @JvmField
    val reloads = rm1(0)

    /** Asks for a reload; reason names what changed on the camera (null: a capture). */
    @JvmStatic
    fun reload(reason: Any?) {
        reloads.setValue(reloads.getValue() as Int + 1)
    }
}
