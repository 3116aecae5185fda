package unnamed

/** The downloaded APK is not signed with this app's certificate. */
object SignatureMismatchException : UpdateDownloadException()
