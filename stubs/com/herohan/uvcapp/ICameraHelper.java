// Stand-in for com.herohan.uvcapp.ICameraHelper of the UVC camera library (com.herohan.uvcapp),
// which no registry serves. It holds only the callback interface the app implements.
package com.herohan.uvcapp;

import android.hardware.usb.UsbDevice;

/** The UVC camera helper's contract; the app uses its state callback. */
public interface ICameraHelper {

    /** Device and camera events of a CameraHelper, delivered on the main thread. */
    interface StateCallback {
        void onAttach(UsbDevice device);

        void onDeviceOpen(UsbDevice device, boolean isFirstOpen);

        void onCameraOpen(UsbDevice device);

        void onCameraClose(UsbDevice device);

        void onDeviceClose(UsbDevice device);

        void onDetach(UsbDevice device);

        void onCancel(UsbDevice device);

        void onError(UsbDevice device, CameraException e);
    }
}
