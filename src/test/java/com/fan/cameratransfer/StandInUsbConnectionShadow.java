package com.fan.cameratransfer;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;
import standin.UsbPtpDevice;

/**
 * Robolectric's UsbDeviceConnection with the bulk pipe of a stand-in USB camera (stubs/standin):
 * bulkTransfer on a connection opened on a UsbPtpDevice's device goes to that camera; other devices
 * keep Robolectric's behaviour. Registered for every run and test in robolectric.properties.
 */
@Implements(UsbDeviceConnection.class)
public class StandInUsbConnectionShadow extends ShadowUsbDeviceConnection {
    @RealObject private UsbDeviceConnection realConnection;

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        UsbPtpDevice camera = UsbPtpDevice.of(ReflectionHelpers.<UsbDevice>getField(realConnection, "mDevice"));
        return camera == null ? super.bulkTransfer(endpoint, buffer, offset, length, timeout) : camera.transfer(endpoint, buffer, offset, length);
    }
}
