package unnamed;

import android.content.Context;
import android.net.Network;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The HTTP export path's target (the first commit's Holder kind 9): the context, the Wi-Fi network
 * the camera is reached on, and the save of a downloaded file to the gallery.
 */
public final class HttpMediaExporter {
    public final Context context;
    public final Network network;

    public HttpMediaExporter(Context context) {
        this.context = context;
        // The Wi-Fi network the HTTP gallery client picks: the active one when it is Wi-Fi, else the first Wi-Fi network.
        this.network = new CameraGalleryClient(context, null, 0, CameraProtocol.Unknown).network;
    }

    /** Saves as the USB path does (GPS tags, the folder picked in Settings, else the media store); returns where, or null. */
    public String saveToGallery(File file, MediaItem item) throws FileNotFoundException, StorageException {
        return MediaUtils.saveToMediaStore(context, file, item);
    }
}
