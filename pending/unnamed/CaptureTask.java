/*
 * Runs one of five deferred actions chosen by mode, using three untyped slots whose real types
 * depend on that mode: capturing an image or a video through CameraHelper, starting an emoji font
 * load, a USBMonitor call with an exception and a device, or a VideoCapture call. The creator must
 * pair each mode with matching objects, because run casts them without checks and a mismatch fails
 * with ClassCastException on whatever thread runs the task.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import com.herohan.uvcapp.CameraHelper;
import com.herohan.uvcapp.IImageCapture;
import com.herohan.uvcapp.VideoCapture;
import com.serenegiant.usb.USBMonitor;

import java.util.concurrent.ThreadPoolExecutor;

public final class CaptureTask implements Runnable {
    public final int mode;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public CaptureTask(Object receiver, Object argument, Object extra, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any mode outside 0 to 3 falls through to the VideoCapture call, so that branch is also
        // what unexpected values reach.
        switch (mode) {
            case 0:
                CameraHelper.b(
                        (CameraHelper) receiver,
                        (IImageCapture.OutputFileOptions) argument,
                        (IImageCapture.OnImageCaptureCallback) extra);
                return;
            case 1:
                CameraHelper.a(
                        (CameraHelper) receiver,
                        (VideoCapture.OutputFileOptions) argument,
                        (VideoCapture.OnVideoCaptureCallback) extra);
                return;
            case 2: {
                EmojiLoadTask loadTask = (EmojiLoadTask) receiver;
                ListUtils interact = (ListUtils) argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
                // Every Throwable raised while building the config or starting the load is
                // reported to onLoadFailed, after which the executor is shut down. That includes
                // the exception thrown below for a null config and a failed FontLoader cast.
                try {
                    EmojiConfig config = ListUtils.createEmojiConfig(loadTask.source);
                    if (config == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    FontLoader configImpl = (FontLoader) config.loader;
                    // The executor is stored while holding the loader's own lock, so code that
                    // synchronizes on that lock sees it set before load is called.
                    synchronized (configImpl.lock) {
                        configImpl.executor = executor;
                    }
                    config.loader.load(new LoadCallback(interact, executor));
                } catch (Throwable error) {
                    interact.onLoadFailed(error);
                    executor.shutdown();
                }
                return;
            }
            case 3:
                USBMonitor.c(
                        (USBMonitor) receiver,
                        (Exception) argument,
                        (UsbDevice) extra);
                return;
            default:
                // Here argument carries the callback and extra carries the options, the reverse of
                // the order used in mode 1.
                VideoCapture.b(
                        (VideoCapture) receiver,
                        (VideoCapture.OnVideoCaptureCallback) argument,
                        (VideoCapture.OutputFileOptions) extra);
                return;
        }
    }
}
