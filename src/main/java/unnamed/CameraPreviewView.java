/*
 * Shows a live preview from an external camera (lens facing 2) on a TextureView and reports
 * progress as StatusMessage values. setSource, window attachment and surface availability all lead
 * to startCameraPreview. That method checks the camera permission, picks the first external
 * camera, starts a background HandlerThread and opens the device with HdmiPreviewCallback.
 * releaseCamera undoes all of this on detach, on surface destruction or on a source change. While
 * previewing, frame updates feed a small thumbnail listener and publish an fps and resolution
 * status once per second.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CameraPreviewView extends TextureView implements TextureView.SurfaceTextureListener {
    public final Context appContext;
    public final CameraManager cameraManager;
    /**
     * The background thread and its handler carry the camera callbacks; startCameraPreview creates
     * them when absent and releaseCamera clears them.
     */
    public HandlerThread cameraThread;
    public Handler cameraHandler;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Surface previewSurface;
    public r50 previewStateListener;
    public r50 frameBitmapListener;
    /**
     * Only setSource sets this and nothing here clears it; it decides whether attachment or a new
     * surface starts the preview.
     */
    public boolean previewRequested;
    /**
     * Frames counted in the current fps window, which began at fpsWindowStart; lastFrameTime is
     * when the last thumbnail went out. releaseCamera sets all three to zero.
     */
    public int frameCount;
    public long fpsWindowStart;
    public long lastFrameTime;
    public Size previewSize;
    public StatusMessage state;

    /**
     * MIN_VALUE means no source yet, so the first setSource call with any other value counts as a
     * change.
     */
    public int selectedSource = Integer.MIN_VALUE;

    public CameraPreviewView(Context context) {
        super(context, null);
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        Object systemService = appContext.getSystemService(Context.CAMERA_SERVICE);
        this.cameraManager = (CameraManager) systemService;
        this.state = new StatusMessage(
                PermissionPhase.Opening,
                "正在检测 HDMI 输入",
                "请保持采集卡接入并打开相机 HDMI 输出",
                "HDMI",
                96
        );
        setSurfaceTextureListener(this);
    }

    /**
     * Labels a camera id "HDMI" when its lens facing is 2, otherwise "Camera <id>"; a failed
     * lookup becomes null and so also gets the generic label.
     */
    public static final String describeCamera(CameraPreviewView cameraPreviewView, String id) {
        Object obj;
        try {
            CameraCharacteristics characteristics = cameraPreviewView.cameraManager.getCameraCharacteristics(id);
            obj = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        if (obj instanceof Failure) {
            obj = null;
        }
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 2) {
            return "HDMI";
        }
        return "Camera " + id;
    }

    /**
     * Tears down in dependency order: stop repeating, close the session, close the device, release
     * the surface. It then clears the fields and fps counters so the next start begins fresh;
     * calling it with nothing open only resets the fields.
     */
    public final void releaseCamera() {
        // Each call is wrapped in try-catch
        try { if (captureSession != null) captureSession.stopRepeating(); } catch (Throwable ignored) {}
        try { if (captureSession != null) captureSession.close(); } catch (Throwable ignored) {}
        try { if (cameraDevice != null) cameraDevice.close(); } catch (Throwable ignored) {}
        try { if (previewSurface != null) previewSurface.release(); } catch (Throwable ignored) {}

        captureSession = null;
        cameraDevice = null;
        previewSurface = null;
        previewSize = null;
        frameCount = 0;
        fpsWindowStart = 0L;
        lastFrameTime = 0L;

        HandlerThread handlerThread = cameraThread;
        if (handlerThread != null) {
            handlerThread.quitSafely();
            // quitSafely lets queued callbacks finish first, and the wait for the camera thread is
            // capped at 600 ms before its references are dropped.
            try { handlerThread.join(600L); } catch (Throwable ignored) {}
            cameraThread = null;
            cameraHandler = null;
        }
    }

    /**
     * True when any attached USB device, or any of its interfaces, has class 14, the USB video
     * class. False when the USB service is missing or no devices are attached.
     */
    public final boolean hasUsbCamera() {
        Object systemService = appContext.getSystemService(Context.USB_SERVICE);
        UsbManager usbManager = (systemService instanceof UsbManager) ? (UsbManager) systemService : null;
        if (usbManager == null) {
            return false;
        }
        Collection<UsbDevice> values = usbManager.getDeviceList().values();
        if (values.isEmpty()) {
            return false;
        }
        for (UsbDevice usbDevice : values) {
            if (usbDevice.getDeviceClass() == 14) {
                return true;
            }
            Iterable range = ClampUtils.until(0, usbDevice.getInterfaceCount());
            // A device with zero interfaces gives an empty range, so the loop over its interfaces
            // is skipped.
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    if (usbDevice.getInterface(((IntRangeIterator) it).nextInt()).getInterfaceClass() == 14) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * state is updated at once on the calling thread, while a DelegatingRunnable carrying the
     * status is posted to the view's message queue.
     */
    public final void publishState(StatusMessage statusMessage) {
        state = statusMessage;
        post(new DelegatingRunnable(8, this, statusMessage));
    }

    public final void startCameraPreview() {
        CameraManager cameraManager = this.cameraManager;
        Context context = appContext;
        // Without the CAMERA permission it publishes WaitingPermission and returns before touching
        // the camera service.
        if (ColorMath.checkPermission(context, "android.permission.CAMERA") != 0) {
            publishState(new StatusMessage(PermissionPhase.WaitingPermission, "需要相机权限", "允许后才能打开 HDMI 采集卡预览", "HDMI", 96));
            return;
        }
        Object list;
        // A failure while listing camera ids is treated as an empty list, which leads to the
        // no-device status below.
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            list = ByteFormat.toList(cameraIdList);
        } catch (Throwable th) {
            list = new Failure(th);
        }
        List list2 = (List) (list instanceof Failure ? EmptyList.INSTANCE : list);
        String str = null;
        try {
            // Takes the first id whose lens facing is 2; any later external cameras are ignored.
            for (Object next : list2) {
                String id = (String) next;
                Integer num = (Integer) cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (num != null && num.intValue() == 2) {
                    str = id;
                    break;
                }
            }
        } catch (Throwable th) {
            // getCameraCharacteristics may throw CameraAccessException; it is passed on unchanged
            throw rethrow(th);
        }
        String str2 = (String) str;
        if (str2 == null) {
            // The message and source label depend on whether a USB video device is attached, which
            // separates "device present but no camera channel" from "no device at all".
            String str3 = hasUsbCamera()
                    ? "已检测到 USB 视频设备，但系统未开放相机预览通道。请重新插拔采集卡或确认采集卡支持 Android UVC。"
                    : "未发现外置 HDMI 采集卡。请打开手机 OTG，接入 UVC HDMI 采集卡后重新检测。";
            String str4 = hasUsbCamera() ? "USB" : "HDMI";
            PermissionPhase permissionPhase = PermissionPhase.NoDevice;
            publishState(new StatusMessage(permissionPhase, "未发现预览输入", str3, str4, 96));
            return;
        }
        PermissionPhase permissionPhase2 = PermissionPhase.Opening;
        // 0x7b is a constant whose 4 bit is clear, so the second message is used; its 16 and 32
        // bits are set, so resolution and fps both become "--".
        String str5 = (0x7b & 4) != 0 ? "请保持采集卡接入并打开相机 HDMI 输出" : "正在打开 HDMI 采集卡预览";
        String str6 = "HDMI";
        String str7 = null;
        if ((0x7b & 16) != 0) {
            str7 = "--";
        }
        String str8 = null;
        if ((0x7b & 32) != 0) {
            str8 = "--";
        }
        publishState(new StatusMessage(permissionPhase2, "正在检测 HDMI 输入", str5, str6, str7, str8, ""));
        // The camera thread is created once and reused across restarts until releaseCamera clears
        // it.
        if (cameraThread == null) {
            HandlerThread handlerThread = new HandlerThread("DeskImageHdmiPreview");
            handlerThread.start();
            cameraThread = handlerThread;
            HandlerThread handlerThread2 = cameraThread;
            cameraHandler = new Handler(handlerThread2.getLooper());
        }
        Object success = null;
        try {
            // openCamera hands the device to HdmiPreviewCallback on cameraHandler's thread; only
            // an exception thrown right here reaches the Error status below.
            cameraManager.openCamera(str2, new HdmiPreviewCallback(this, str2), cameraHandler);
            success = Unit.INSTANCE;
        } catch (Throwable th2) {
            success = new Failure(th2);
        }
        if (ResultUnwrapper.exceptionOrNull(success) != null) {
            publishState(new StatusMessage(PermissionPhase.Error, "预览打开失败", "无法打开 HDMI 采集卡，请检查权限、OTG 和采集卡兼容性", null, 120));
        }
    }

    /**
     * Marks the preview as wanted. A new source releases the current camera and restarts when the
     * surface is available. The same source restarts only when no device is open. If the surface
     * is not yet available, onSurfaceTextureAvailable starts the preview later.
     */
    public final void setSource(int i) {
        previewRequested = true;
        if (i != selectedSource) {
            selectedSource = i;
            releaseCamera();
            if (previewRequested && isAvailable()) {
                startCameraPreview();
            }
        } else if (isAvailable() && cameraDevice == null) {
            startCameraPreview();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reopens the camera on reattach, because onDetachedFromWindow released it.
        if (previewRequested && isAvailable() && cameraDevice == null) {
            startCameraPreview();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        releaseCamera();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        if (previewRequested) {
            startCameraPreview();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        releaseCamera();
        // Returning true lets TextureView release the SurfaceTexture itself; the camera using it
        // has already been closed.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        String str2;
        // Frames are only counted and sampled in the Previewing phase; in other phases each update
        // is ignored.
        if (state.phase == PermissionPhase.Previewing) {
            frameCount++;
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Thumbnails go out at most once every 450 ms, scaled to 96×54 by getBitmap.
            if (jCurrentTimeMillis - lastFrameTime >= 450) {
                lastFrameTime = jCurrentTimeMillis;
                Bitmap bitmap = getBitmap(96, 54);
                if (bitmap != null) {
                    r50 listener = frameBitmapListener;
                    if (listener != null) {
                        listener.g(bitmap);
                    }
                }
            }
            long j = fpsWindowStart;
            // The first counted frame only opens the fps window. Once 1000 ms have passed, the
            // count becomes the fps text (31 frames gives "31 fps") and both the counter and the
            // window restart.
            if (j == 0) {
                fpsWindowStart = jCurrentTimeMillis;
                return;
            }
            if (jCurrentTimeMillis - j >= 1000) {
                int i = frameCount;
                frameCount = 0;
                fpsWindowStart = jCurrentTimeMillis;
                Size size = previewSize;
                StatusMessage statusMessage = state;
                String str3 = i + " fps";
                if (size != null) {
                    str2 = size.getWidth() + "×" + size.getHeight();
                } else {
                    str2 = this.state.resolution;
                }
                // 0x4f is a constant whose 4 bit is set, so the message is kept; its 16 and 32
                // bits are clear, so resolution and fps take the new values.
                StatusMessage statusMessageCopy = new StatusMessage(
                        statusMessage.phase,
                        statusMessage.title,
                        (0x4f & 4) != 0 ? statusMessage.message : null,
                        statusMessage.source,
                        (0x4f & 16) != 0 ? statusMessage.resolution : str2,
                        (0x4f & 32) != 0 ? statusMessage.fps : str3,
                        statusMessage.note
                );
                publishState(statusMessageCopy);
            }
        }
    }

    public final void setFrameBitmapListener(r50 listener) {
        frameBitmapListener = listener;
    }

    /**
     * Besides storing the listener, it posts the current state again without changing it.
     */
    public final void setPreviewStateListener(r50 listener) {
        previewStateListener = listener;
        StatusMessage statusMessage = state;
        post(new DelegatingRunnable(8, this, statusMessage));
    }

    /**
     * Throws any Throwable, checked or not, unwrapped, through an unchecked generic cast; the
     * return type only lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
