/*
 * Packs one of several deferred actions into a single Runnable: an integer selector picks the
 * action, and run casts the target and argument to the types that action needs. Each id must be
 * paired with a target and argument of matching types, because a mismatch shows up only as a
 * ClassCastException inside run. Ids 0 to 10 have explicit cases, and any other id falls through
 * to the VideoCapture callback action.
 */
package unnamed;

import android.graphics.Typeface;
import android.hardware.usb.UsbDevice;
import android.util.LongSparseArray;

import com.fan.cameratransfer.MainActivity;
import com.herohan.uvcapp.CameraHelper;
import com.herohan.uvcapp.VideoCapture;
import com.serenegiant.usb.IButtonCallback;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.USBMonitor;
import com.serenegiant.usb.UVCParam;

public final class DelegatingRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public DelegatingRunnable(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int selector = this.id;
        Object arg = this.argument;
        Object holder = this.target;
        switch (selector) {
            case 0:
                JsonFields.applySparseArray((MapHolder)holder, (LongSparseArray)arg);
                break;
            case 1:
                CameraHelper.m((CameraHelper)holder, (Size)arg);
                break;
            case 2:
                CameraHelper.p((CameraHelper)holder, (UVCParam)arg);
                break;
            case 3:
                CameraHelper.d((CameraHelper)holder, (IButtonCallback)arg);
                break;
            case 4:
                CameraHelper.n((CameraHelper)holder, arg);
                break;
            case 5:
                CameraHelper.e((CameraHelper)holder, (UsbDevice)arg);
                break;
            case 6:
                // Id 6 does not do the work inline: it wraps the RunnableHolder in a new
                // ActivityTask and hands it to the activity's executor, so the work runs wherever
                // that executor runs it.
                BaseComponentActivity activity = (MainActivity)holder;
                RunnableHolder runnableHolder = (RunnableHolder)arg;
                activity.executor.execute(new ActivityTask(0, runnableHolder, activity));
                break;
            case 7:
                UvcPreviewView v = (UvcPreviewView)holder;
                StatusMessage message = (StatusMessage)arg;
                // Ids 7 and 8 forward the StatusMessage to the view's preview-state listener and
                // do nothing when no listener is set.
                Function func = v.previewStateListener;
                if (func != null) {
                    func.apply(message);
                }
                break;
            case 8:
                CameraPreviewView h = (CameraPreviewView)holder;
                StatusMessage status = (StatusMessage)arg;
                Function f = h.previewStateListener;
                if (f != null) {
                    f.apply(status);
                }
                break;
            case 9:
                TypefaceCallback cb = (TypefaceCallback)holder;
                cb.onFontLoaded((Typeface)arg);
                break;
            case 10:
                USBMonitor.UsbControlBlock.a((USBMonitor.UsbControlBlock)holder, (USBMonitor)arg);
                break;
            // Every id outside 0 to 10, including negative ids, lands here.
            default:
                VideoCapture.a((VideoCapture)holder, (VideoCapture.OnVideoCaptureCallback)arg);
        }
    }
}
