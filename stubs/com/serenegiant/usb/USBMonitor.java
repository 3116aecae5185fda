// Stand-in for com.serenegiant.usb.USBMonitor of the UVC camera library (com.serenegiant.usb), which
// no registry serves. It holds only the members the app's code calls.
package com.serenegiant.usb;

import android.hardware.usb.UsbDeviceConnection;

/** Watches USB devices for the UVC helper; the app only hands its control blocks around. */
public final class USBMonitor {

    /** An opened USB device: its connection while it is open. */
    public static final class UsbControlBlock {
        public UsbDeviceConnection connection;

        /** The monitor closes the block: the device connection is closed and dropped. */
        public static void a(UsbControlBlock block, USBMonitor monitor) {
            UsbDeviceConnection connection = block.connection;
            block.connection = null;
            if (connection != null) {
                connection.close();
            }
        }
    }
}
