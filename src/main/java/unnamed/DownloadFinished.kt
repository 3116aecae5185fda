package unnamed

/** The update APK has been received completely (its checks still follow). */
object DownloadFinished
