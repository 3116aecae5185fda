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

    /** The gallery's listing option for a context: whether it lists newest first, as the stored sort order (gallery_sort_mode) says. */
    @JvmStatic
    fun optionsFor(context: android.content.Context): Boolean =
        context.getSharedPreferences("deskimage_settings", 0).getString("gallery_sort_mode", "NewestFirst") != "OldestFirst"
}
