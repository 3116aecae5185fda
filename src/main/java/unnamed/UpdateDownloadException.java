package unnamed;

/** Failure of the update APK download; the subtypes say which step failed. */
public abstract class UpdateDownloadException extends Exception {
}
