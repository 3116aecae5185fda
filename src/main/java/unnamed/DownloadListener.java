package unnamed;

/** Receives the events of an update APK download: {@link DownloadProgress} while bytes arrive, then {@link DownloadFinished}. */
public interface DownloadListener {
    void report(Object event);
}
