package unnamed

/** Every family: one per brand of the brand table, in its order, then the generic one. */
object CameraFamilies {
    val all: List<CameraFamily> =
        CameraBrands.brands.map { if (it.key == NikonFamily.key) NikonFamily else CameraFamily(it.key, it.name) } + CameraFamilyDefaults.generic
}
