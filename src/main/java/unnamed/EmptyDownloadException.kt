package unnamed

/** The update download gave no bytes. */
object EmptyDownloadException : UpdateDownloadException()
