package unnamed

/**
 * Takes each batch of media items a camera listing delivers while the index is built and hands it on
 * to progress, with the phone's local copies filled in and in the index's order (newestFirst).
 */
class IndexProgressCallback(@JvmField val progress: Function1, @JvmField val newestFirst: Boolean, @JvmField val session: CacheRequest) : BatchCallback {
    override fun invoke(value: Any?): Any? {
        val items = (value as List<*>).map { item ->
            item as MediaItem
            val localPath = MediaIndex.localFiles.findPath(item, session.key)
            if (item.localPath == null && localPath != null) item.copy(localPath = localPath) else item
        }
        return progress.invoke(l4.mergeMediaItems(emptyList<Any?>(), items, newestFirst, true))
    }
}
