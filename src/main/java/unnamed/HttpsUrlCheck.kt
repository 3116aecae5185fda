package unnamed

/** True when this string is an https address whose host is a name, not an IP literal. */
fun String.isValidHttpsUrl(): Boolean = CertFingerprintUtil.isValidHttpsUrl(this)
