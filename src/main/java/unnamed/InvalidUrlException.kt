package unnamed

/** The update download address is not a valid https address. */
object InvalidUrlException : UpdateDownloadException()
