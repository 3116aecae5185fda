// Stand-in for com.herohan.uvcapp.CameraException of the UVC camera library (com.herohan.uvcapp),
// which no registry serves.
package com.herohan.uvcapp;

/** A failure of a UVC camera operation, reported to ICameraHelper.StateCallback.onError. */
public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
