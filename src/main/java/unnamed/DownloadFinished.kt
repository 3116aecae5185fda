package unnamed

/** The download-finished event under the name the downloader uses. */
typealias DownloadFinished = DismissEvent
