package unnamed

/** Progress of an update APK download: bytes received so far and the total, null when the server sends no length. */
data class DownloadProgress(val bytesReceived: Long, val totalBytes: Long?)
