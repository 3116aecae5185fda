// Stand-in for com.serenegiant.usb.IButtonCallback of the UVC camera library (com.serenegiant.usb),
// which no registry serves.
package com.serenegiant.usb;

/** Told when a button on the UVC device is pressed or released. */
public interface IButtonCallback {
    void onButton(int button, int state);
}
