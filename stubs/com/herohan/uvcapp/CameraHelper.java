// Stand-in for com.herohan.uvcapp.CameraHelper of the UVC camera library (com.herohan.uvcapp), which
// no registry serves. The library drives the device through a native UVC driver; the stand-in has
// none, so it can open a device it is given (when USB permission is granted) but no camera: opening
// the camera reports an error, and it never has frame sizes or a preview size.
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
import java.util.Collections;
import java.util.List;

/** Selects a UVC device and opens its camera, telling a state callback on the main thread. */
public final class CameraHelper implements ICameraHelper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> surfaces = new ArrayList<>();
    private ICameraHelper.StateCallback callback;
    private UsbDevice device;
    private IButtonCallback buttonCallback;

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
                cb.onDeviceOpen(device, true);
            } else {
                cb.onCancel(device);
            }
        });
    }

    /** No frame sizes: the camera was never opened. */
    public List<Size> getSupportedSizeList() {
        return Collections.emptyList();
    }

    /** No preview size: the camera was never opened. */
    public Size getPreviewSize() {
        return null;
    }

    public void openCamera() {
        openCamera((Size) null);
    }

    /** Without a UVC driver the camera can't be opened: reports onError. */
    public void openCamera(Size size) {
        UsbDevice target = device;
        post(() -> {
            ICameraHelper.StateCallback cb = callback;
            if (cb != null && target != null) {
                cb.onError(target, new CameraException("no UVC driver to open the camera"));
            }
        });
    }

    /** Does nothing: no camera is open. */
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
