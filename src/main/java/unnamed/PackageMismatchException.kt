package unnamed

/** The downloaded APK is not this app, or older than the announced version. */
object PackageMismatchException : UpdateDownloadException()
