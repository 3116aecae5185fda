package unnamed;

/** What a connected camera can do for the app, as its protocol probe found it. */
public enum CameraCapability {
    ListMedia,
    DownloadMedia,
    ReadThumbnail,
    ReadRaw,
    ReadVideo,
    ChunkedTransfer,
    RetryFromStart,
    WriteGpsToLocalFile,
    RangeRequest,
    LiveView,
    RemoteCapture,
    HalfPressFocus,
    UvcPreview
}
