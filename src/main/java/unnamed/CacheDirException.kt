package unnamed

/** The update cache directory could not be created. */
object CacheDirException : UpdateDownloadException()
