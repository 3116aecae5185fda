package unnamed

/** The gallery is loading its list afresh (no message). */
object GalleryLoadingState : GalleryLoadState()

/** The loading state under the name the gallery sync gives it. */
typealias LoadingState = GalleryLoadingState
