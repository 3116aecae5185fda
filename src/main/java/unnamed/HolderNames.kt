package unnamed

/** registerRestorer under the name ViewUtils.kt calls: the saved-state handles are made again after recreation. */
fun Holder.x() = registerRestorer()
