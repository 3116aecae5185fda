package unnamed

/** A camera brand family: recognises its cameras' profiles and gives them the brand's id and name. */
open class CameraFamily(val key: String, val brandName: String) {
    /** Whether profile is one of this brand's cameras: its id, or its manufacturer or model naming the brand. */
    open fun matches(profile: CameraProfile): Boolean =
        profile.profileId.equals(key, true) || profile.manufacturer.contains(brandName, true) || profile.model.contains(brandName, true)

    /** profile under this brand's id and manufacturer name. */
    open fun normalize(profile: CameraProfile): CameraProfile = profile.copy(profileId = key, manufacturer = brandName)

    /** What a camera of this family offers, from the capabilities its probe found. */
    open fun capabilities(profile: CameraProfile, found: Set<CameraCapability>): Set<CameraCapability> = found
}
