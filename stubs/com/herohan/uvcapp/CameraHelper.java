// Stand-in for com.herohan.uvcapp.CameraHelper of the UVC camera library (com.herohan.uvcapp), which
// no registry serves. A device here: a plain stand-in of a working UVC capture card that draws no
// frames. It opens a device it is given when USB permission is granted (else it reports the
// permission refused), offers the frame sizes of the setting uvc.sizes (WIDTHxHEIGHT entries joined
// by commas, default 1920x1080), and opens the camera at the size asked for.
package com.herohan.uvcapp;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import com.serenegiant.usb.IButtonCallback;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCParam;

import java.util.ArrayList;
import java.util.List;

/** Selects a UVC device and opens its camera, telling a state callback on the main thread. */
public final class CameraHelper implements ICameraHelper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> surfaces = new ArrayList<>();
    private ICameraHelper.StateCallback callback;
    private UsbDevice device;
    private IButtonCallback buttonCallback;
    private boolean opened;
    private Size previewSize;

    public void setStateCallback(ICameraHelper.StateCallback callback) {
        this.callback = callback;
    }

    /**
     * Opens the device when the app holds USB permission for it (onDeviceOpen), else reports the
     * permission as refused (onCancel).
     */
    public void selectDevice(UsbDevice device) {
        this.device = device;
        post(() -> {
            ICameraHelper.StateCallback cb = callback;
            if (cb == null) {
                return;
            }
            if (hasPermission(device)) {
                opened = true;
                cb.onDeviceOpen(device, true);
            } else {
                cb.onCancel(device);
            }
        });
    }

    /** The device's frame sizes: those of the setting uvc.sizes, default 1920x1080 (no frame rate). */
    public List<Size> getSupportedSizeList() {
        List<Size> sizes = new ArrayList<>();
        for (String entry : System.getProperty("uvc.sizes", "1920x1080").split(",")) {
            String[] wh = entry.trim().split("x");
            if (wh.length == 2) {
                sizes.add(new Size(Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim()), 0));
            }
        }
        return sizes;
    }

    /** The size the camera was opened at, or null while it is not open. */
    public Size getPreviewSize() {
        return previewSize;
    }

    public void openCamera() {
        openCamera((Size) null);
    }

    /**
     * Opens the camera of the opened device at the size given, or without one at its first frame
     * size (onCameraOpen); a device that was not opened reports onError.
     */
    public void openCamera(Size size) {
        UsbDevice target = device;
        post(() -> {
            ICameraHelper.StateCallback cb = callback;
            if (cb == null || target == null) {
                return;
            }
            if (!opened) {
                cb.onError(target, new CameraException("the device is not open"));
                return;
            }
            List<Size> sizes = getSupportedSizeList();
            previewSize = size != null ? size : sizes.isEmpty() ? null : sizes.get(0);
            cb.onCameraOpen(target);
        });
    }

    /** Does nothing: the stand-in draws no frames to the surfaces. */
    public void startPreview() {
    }

    public void addSurface(Object surface, boolean isRecordable) {
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
        }
    }

    public void removeSurface(Object surface) {
        surfaces.remove(surface);
    }

    /** Closes the device (onDeviceClose) and forgets it and its surfaces. */
    public void release() {
        UsbDevice closed = device;
        ICameraHelper.StateCallback cb = callback;
        device = null;
        opened = false;
        previewSize = null;
        surfaces.clear();
        if (closed != null && cb != null) {
            post(() -> cb.onDeviceClose(closed));
        }
    }

    /** The helper opens its camera at the given size. */
    public static void m(CameraHelper helper, Size size) {
        helper.openCamera(size);
    }

    /** The helper opens its camera with the given parameters. */
    public static void p(CameraHelper helper, UVCParam param) {
        helper.openCamera(param.previewSize);
    }

    /** The helper keeps the device's button callback. */
    public static void d(CameraHelper helper, IButtonCallback callback) {
        helper.buttonCallback = callback;
    }

    /** The helper stops drawing to a surface. */
    public static void n(CameraHelper helper, Object surface) {
        helper.removeSurface(surface);
    }

    /** The helper selects a device. */
    public static void e(CameraHelper helper, UsbDevice device) {
        helper.selectDevice(device);
    }

    private void post(Runnable action) {
        mainHandler.post(action);
    }

    private static boolean hasPermission(UsbDevice device) {
        Context context = currentContext();
        if (context == null) {
            return false;
        }
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager != null && manager.hasPermission(device);
    }

    private static Context currentContext() {
        return android.app.ActivityThread.currentApplication();
    }
}
