package unnamed

import java.util.Locale
import kotlin.text.Regex

// The scanner's Sony model names. The first commit holds these two rules as
// ColorProvider.extractModelName and ColorProvider.mapModelName (ColorProvider.kt, pending); they
// stand here meanwhile, and go when ColorProvider.kt compiles and CameraScanner calls those.

/** The Sony model named in an SSID such as "DIRECT-ab12:ILCE-7M4", as a display name, or null. */
fun sonyModelFromSsid(deviceName: String?): String? {
    val normalizedName = deviceName?.trim()?.takeIf { !it.isBlank() } ?: return null
    val tagged: String = normalizedName.substringAfterLast(':', normalizedName)
    val digested = Regex("(ILCE[-_A-Z0-9]+|DSC[-_A-Z0-9]+|ZV[-_A-Z0-9]+)", RegexOption.IGNORE_CASE).find(tagged, 0)
        ?: return null
    val id: String = digested.value
    val normalizedId: String = id.replace('_', '-').uppercase(Locale.US)
    return knownSonyModelName(normalizedId)
}

/** The display name of a Sony model identifier, with the identifier in parentheses, or null outside the known families. */
fun knownSonyModelName(value: String?): String? {
    val raw = value?.trim()?.takeIf { !it.isBlank() } ?: return null
    val upper = raw.uppercase(Locale.US)
    val normalized = upper.replace('_', '-')
    val mapped = when {
        normalized.startsWith("ILCE-7RM5", false) -> "Sony A7R5"
        normalized.startsWith("ILCE-7RM4", false) -> "Sony A7R4"
        normalized.startsWith("ILCE-7RM3", false) -> "Sony A7R3"
        normalized.startsWith("ILCE-7RM2", false) -> "Sony A7R2"
        normalized.startsWith("ILCE-7RM", false) -> "Sony A7R"
        normalized.startsWith("ILCE-7SM3", false) -> "Sony A7S3"
        normalized.startsWith("ILCE-7SM2", false) -> "Sony A7S2"
        normalized.startsWith("ILCE-7M4", false) -> "Sony A7M4"
        normalized.startsWith("ILCE-7M3", false) -> "Sony A7M3"
        normalized.startsWith("ILCE-7M2", false) -> "Sony A7M2"
        normalized.startsWith("ILCE-7CM2", false) -> "Sony A7C2"
        normalized.startsWith("ILCE-7CR", false) -> "Sony A7CR"
        normalized.startsWith("ILCE-7C", false) -> "Sony A7C"
        normalized.startsWith("ILCE-9M3", false) -> "Sony A9M3"
        normalized.startsWith("ILCE-9M2", false) -> "Sony A9M2"
        normalized.startsWith("ILCE-1", false) -> "Sony A1"
        normalized.startsWith("ILCE-6700", false) -> "Sony A6700"
        normalized.startsWith("ILCE-6600", false) -> "Sony A6600"
        normalized.startsWith("ILCE-6400", false) -> "Sony A6400"
        normalized.startsWith("ILCE-6100", false) -> "Sony A6100"
        // The longer prefix is checked first so that ZV-E10 is not reported as ZV-E1.
        normalized.startsWith("ZV-E10", false) -> "Sony ZV-E10"
        normalized.startsWith("ZV-E1", false) -> "Sony ZV-E1"
        normalized.startsWith("ZV-1", false) -> "Sony ZV-1"
        normalized.startsWith("DSC-RX100", false) -> "Sony RX100"
        normalized.startsWith("DSC-RX10", false) -> "Sony RX10"
        // Input that already starts with the brand word is returned unchanged.
        normalized.startsWith("SONY", false) -> raw
        // Anything outside the three model families maps to null. A family member with no
        // listed prefix gets the brand word prepended to the raw text.
        !normalized.startsWith("ILCE", false) && !normalized.startsWith("DSC", false) && !normalized.startsWith("ZV-", false) -> null
        else -> "Sony ".plus(raw)
    }
    // The raw identifier is appended in parentheses only when the trimmed input starts
    // with a family prefix, ignoring case.
    return mapped?.let {
        if (!raw.startsWith("ILCE", true) && !raw.startsWith("DSC", true) && !raw.startsWith("ZV-", true)) it else "$it ($raw)"
    }
}
