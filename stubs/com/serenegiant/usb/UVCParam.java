// Stand-in for com.serenegiant.usb.UVCParam of the UVC camera library (com.serenegiant.usb), which
// no registry serves.
package com.serenegiant.usb;

/** Parameters to open a UVC camera with: the preview size, or null for the device's default. */
public final class UVCParam {
    public final Size previewSize;

    public UVCParam(Size previewSize) {
        this.previewSize = previewSize;
    }
}
