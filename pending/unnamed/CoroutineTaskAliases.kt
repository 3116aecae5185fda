package unnamed

/** CoroutineTask under the name the connect step launches its kind 10 by. */
typealias CameraConnectTask = CoroutineTask
