package unnamed;

import android.content.Context;
import android.net.Network;

import java.io.File;
import java.io.IOException;

/**
 * The HTTP export path's target under the name PhotoExportManager gives it: the first commit's
 * Holder kind 9 (the context, the Wi-Fi network the camera is reached on, and the save of a
 * downloaded file to the gallery), whose members these call.
 */
public final class HttpMediaExporter {
    public final Holder target;
    public final Context context;
    public final Network network;

    public HttpMediaExporter(Context context) {
        this.target = new Holder(context);
        this.context = context;
        this.network = (Network) target.secondary;
    }

    /** Holder.saveToGallery: GPS tags, the folder picked in Settings, else the media store; returns where, or null. */
    public String saveToGallery(File file, MediaItem item) throws IOException {
        return target.saveToGallery(file, item);
    }
}
