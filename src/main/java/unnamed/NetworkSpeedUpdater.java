/*
 * Handles progress callbacks of (downloaded bytes, total bytes) for one transfer task. The
 * lastUpdate holder keeps the time of the last update between calls. Calls for ids in
 * PhotoExportManager.cancelledIds do nothing. Otherwise the updater computes a progress fraction
 * that does not drop below the task's stored progress, plus a speed string. It then pushes a new
 * TransferProgress and refreshes the notification.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class NetworkSpeedUpdater implements v50 {
    public final TransferTask entry;
    public final l91 lastUpdate;
    public final ImageFileInfo traffic;
    public final long startTime;
    public final Context context;
    public final int colorRes;
    public final int barWidth;

    public NetworkSpeedUpdater(TransferTask entry, l91 lastUpdate, ImageFileInfo traffic, long startTime, Context context, int colorRes, int barWidth) {
        this.entry = entry;
        this.lastUpdate = lastUpdate;
        this.traffic = traffic;
        this.startTime = startTime;
        this.context = context;
        this.colorRes = colorRes;
        this.barWidth = barWidth;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        long downloadedBytes = (Long) obj;
        Long totalBytesNullable = (Long) obj2;
        long totalBytes = totalBytesNullable;
        Set cancelledIds = PhotoExportManager.cancelledIds;
        String id = entry.id;

        if (!cancelledIds.contains(id)) {
            long now = System.currentTimeMillis();
            // Updates are throttled to one per 90 ms, but a call with downloaded ≥ total always
            // passes. For example, with the last update at 1000 and now at 1050, the call is
            // skipped unless the transfer is done.
            if (now - lastUpdate.a >= 90L || downloadedBytes >= totalBytes) {
                lastUpdate.a = now;
                Object match = null;
                // A non-positive total means the size is unknown
                if (totalBytes <= 0L) {
                    totalBytesNullable = null;
                }
                long knownTotal;
                if (totalBytesNullable != null) {
                    knownTotal = totalBytesNullable;
                } else {
                    // When the reported total is unknown, the size stored on traffic is used
                    // instead.
                    knownTotal = traffic.sizeBytes;
                }
                float progress;
                if (knownTotal > 0L) {
                    // The ratio goes to ti0.k with limits 0.01 and 0.99. For example, 500 of 1000
                    // bytes gives 0.5.
                    progress = ti0.k((float) downloadedBytes / knownTotal, 0.01F, 0.99F);
                } else {
                    // With no usable size at all, a fixed 0.35 is shown.
                    progress = 0.35F;
                }

                for (Object next : (Iterable) PhotoExportManager.queueState.getValue()) {
                    if (((TransferTask) next).id.equals(id)) {
                        match = next;
                        break;
                    }
                }
                TransferTask matchedTask = (TransferTask) match;
                float minProgress;
                if (matchedTask != null) {
                    minProgress = matchedTask.progress;
                } else {
                    minProgress = 0.0F;
                }
                // Takes the larger of the new and stored progress, so the bar never moves
                // backward. A task missing from the queue counts as 0.
                float clampedProgress = ti0.k(progress < minProgress ? minProgress : progress, 0.01F, 0.99F);

                // Elapsed time is at least one second, which keeps early speeds from blowing up.
                // For example, 3,000,000 bytes after 2.5 s gives 1,200,000 bytes per second,
                // formatted and suffixed with "/s".
                double elapsedSec = Math.max(1.0, (now - startTime) / 1000.0);
                PhotoExportManager manager = PhotoExportManager.INSTANCE;
                String speedStr = PhotoExportManager.formatFileSize((long) (downloadedBytes / elapsedSec)).concat("/s");
                // The percentage is 100 × progress, passed to ti0.l with limits 1 and 99. For
                // example, 0.5 gives 50.
                int percent = ti0.l((int) (100.0F * clampedProgress), 1, 99);

                PhotoExportManager.updateTask(id, new TransferProgress(speedStr, colorRes, barWidth, clampedProgress, percent));
                PhotoExportManager.updateProgressNotification(context);
            }
        }
        return eu1.a;
    }
}
