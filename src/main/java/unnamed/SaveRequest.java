package unnamed;

import java.io.File;

/** A save to the gallery that waits for its downloads: the folder the downloaded files are in. */
public final class SaveRequest {
    public final File directory;

    public SaveRequest(File directory) {
        this.directory = directory;
    }
}
