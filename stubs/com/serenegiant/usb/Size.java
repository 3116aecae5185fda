// Stand-in for com.serenegiant.usb.Size of the UVC camera library (com.serenegiant.usb /
// com.herohan.uvcapp), which no registry serves. It holds only the members the app reads.
package com.serenegiant.usb;

/**
 * One frame size a UVC device offers: width and height in pixels and the frame rate.
 */
public final class Size {
    public final int width;
    public final int height;
    /** Frames per second; 0 when the device gives none. */
    public final int fps;

    public Size(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
}
