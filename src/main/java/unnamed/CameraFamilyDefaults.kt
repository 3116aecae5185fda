package unnamed

/** The family of cameras no brand recognises: it matches any profile and leaves it as it is. */
object CameraFamilyDefaults {
    val generic: CameraFamily = object : CameraFamily("generic", "USB PTP") {
        override fun matches(profile: CameraProfile): Boolean = true

        override fun normalize(profile: CameraProfile): CameraProfile = profile
    }
}
