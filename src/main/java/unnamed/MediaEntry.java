package unnamed;

import java.util.Locale;

/** A media file found in a camera's HTTP listing: name, size, URLs and date text. */
public final class MediaEntry {
    public final String name;
    public final long size;
    public final String url;
    public final String thumbnailUrl;
    public final String date;

    public MediaEntry(String name, long size, String url, String thumbnailUrl, String date) {
        this.name = name;
        this.size = size;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.date = date;
    }

    /** Entries with the same key are one file: its URL, or its name when it has none. */
    public final String getKey() {
        return this.url != null ? this.url : this.name;
    }

    /** The gallery item of this file, numbered position; its format is the upper-case extension. */
    public final MediaItem toPhoto(int position) {
        String format = StringTools.substringAfterLast(this.name, '.', "").toUpperCase(Locale.ROOT);
        return new MediaItem(this.name, this.size, position, 0, format, this.date, null, this.url, this.thumbnailUrl);
    }
}
