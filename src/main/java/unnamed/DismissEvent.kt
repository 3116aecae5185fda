package unnamed

/** Download event: the update APK has been received completely (its checks still follow). */
object DismissEvent : UiEvent
