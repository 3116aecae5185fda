package unnamed

/** The Nikon family (brand key "nikon" of the brand table). */
object NikonFamily : CameraFamily("nikon", "Nikon")
