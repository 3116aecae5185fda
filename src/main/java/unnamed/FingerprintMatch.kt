package unnamed

/** True when this and other are the same SHA-256 fingerprint, ignoring colons, whitespace and case. */
fun String.fingerprintsMatch(other: String): Boolean = CertFingerprintUtil.fingerprintsMatch(this, other)
