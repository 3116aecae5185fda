package unnamed

/** The downloaded APK's SHA-256 differs from the one the server announced. */
object ChecksumMismatchException : UpdateDownloadException()
