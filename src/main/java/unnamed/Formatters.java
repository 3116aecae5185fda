package unnamed;

/** Texts shown for the gallery's items. */
public final class Formatters {
    private Formatters() {
    }

    /** A photo's details line: its format, size and, when known, its date ("JPG · 2.4 MB · 2024:05:01 10:00:00"). */
    public static String format(SamplePhoto photo) {
        return PhotoExportManager.extensionLabel(photo) + " \u00b7 " + PhotoExportManager.formatFileSize(photo.sizeBytes)
                + (photo.dateTime != null ? " \u00b7 " + photo.dateTime : "");
    }
}
