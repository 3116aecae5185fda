// Stand-in for com.herohan.uvcapp.VideoCapture of the UVC camera library (com.herohan.uvcapp), which
// no registry serves. It holds only the members the app's code calls.
package com.herohan.uvcapp;

/** Records a UVC camera's video; the stand-in has no device, so nothing is recorded. */
public final class VideoCapture {

    /** Told about a recording. */
    public interface OnVideoCaptureCallback {
        void onStart();
    }

    /** Reports the start of a recording to its callback. */
    public static void a(VideoCapture capture, OnVideoCaptureCallback callback) {
        callback.onStart();
    }
}
