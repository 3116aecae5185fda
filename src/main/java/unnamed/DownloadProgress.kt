package unnamed

/** The download progress event, an [ErrorEvent], built with the downloader's argument names. */
fun DownloadProgress(bytesReceived: Long, totalBytes: Long?): ErrorEvent = ErrorEvent(bytesReceived, totalBytes)
