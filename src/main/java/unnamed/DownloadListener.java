package unnamed;

/** Receives the events of an update APK download: {@link ErrorEvent} progress while bytes arrive, then {@link DismissEvent}. */
public interface DownloadListener {
    void report(Object event);
}
