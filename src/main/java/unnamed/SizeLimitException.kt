package unnamed

/** The update APK is larger than 300 MiB. */
object SizeLimitException : UpdateDownloadException()
