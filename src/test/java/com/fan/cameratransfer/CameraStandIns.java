package com.fan.cameratransfer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowWifiInfo;
import standin.CameraFolder;
import standin.HttpCameraServer;
import standin.LoopbackHost;
import standin.PtpCamera;
import standin.PtpIpServer;
import standin.UsbPtpDevice;

/**
 * Starts the stand-in cameras of stubs/standin on this process's loopback address ({@link LoopbackHost}) for a run (StartApp, {@code
 * -Dstart.camera=nikon|generic|canon|sony|usb|hdmi|uvc|none}, several joined by commas, and {@code
 * -Dstart.photos=DIR}) or a test, and points the app at this machine: the Wi-Fi that Robolectric's
 * WifiManager reports has that address as its gateway and a camera-style SSID, and the setting
 * {@code camera.host} (a system property the camera scanner reads) turns every candidate host the
 * code names into it.
 */
public final class CameraStandIns implements AutoCloseable {
    public final CameraFolder folder;
    /** The PTP camera behind the PTP/IP server or the USB device, when one runs. */
    public PtpCamera camera;
    public PtpIpServer ptpIp;
    public HttpCameraServer http;
    public UsbPtpDevice usb;
    /** The UVC capture card on the USB shadow, when one is attached. */
    public UsbDevice uvc;
    /** The camera2 id of the HDMI capture card. */
    public static final String HDMI_CAMERA = "hdmi0";

    private CameraStandIns(File photos) {
        this.folder = new CameraFolder(photos);
    }

    /** The stand-ins the start command asks for, default a Nikon PTP/IP camera. */
    public static CameraStandIns fromProperties() throws IOException {
        return start(System.getProperty("start.camera", "nikon"), new File(System.getProperty("start.photos", "target/standin-photos")));
    }

    public static CameraStandIns start(String kinds, File photos) throws IOException {
        CameraStandIns standIns = new CameraStandIns(photos);
        List<String> list = new ArrayList<>(Arrays.asList(kinds.split(",")));
        String ssid = "STANDIN";
        for (String kind : list) {
            switch (kind.trim()) {
                case "nikon":
                    standIns.camera = new PtpCamera(standIns.folder, "nikon", "Nikon Corporation", "Z 6");
                    standIns.ptpIp = new PtpIpServer(standIns.camera, 15740);
                    ssid = "Z_6_STANDIN";
                    break;
                case "generic":
                    standIns.camera = new PtpCamera(standIns.folder, "generic", "Stand-in", "PTP Camera");
                    standIns.ptpIp = new PtpIpServer(standIns.camera, 15740);
                    break;
                case "canon":
                    standIns.http = new HttpCameraServer(standIns.folder, "canon", "EOS R6", 8080);
                    ssid = "EOS-STANDIN_Canon0A";
                    break;
                case "sony":
                    standIns.http = new HttpCameraServer(standIns.folder, "sony", "ILCE-7M3", 10000, 61000, 8080);
                    ssid = "DIRECT-STANDIN:ILCE-7M3";
                    break;
                case "usb":
                    standIns.usb = new UsbPtpDevice(new PtpCamera(standIns.folder, "generic", "Stand-in", "USB PTP Camera"),
                            "/dev/bus/usb/001/002", 0x1209, 0x0001);
                    UsbManager manager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
                    shadowOf(manager).addOrUpdateUsbDevice(standIns.usb.device, true);
                    break;
                case "hdmi":
                    // An HDMI capture card as camera2 shows it: an external camera.
                    CameraCharacteristics external = ShadowCameraCharacteristics.newCameraCharacteristics();
                    shadowOf(external).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_EXTERNAL);
                    shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera(HDMI_CAMERA, external);
                    break;
                case "uvc":
                    // A UVC capture card (USB video class 14) the app holds USB permission for.
                    standIns.uvc = new UsbDevice.Builder("/dev/bus/usb/001/003", 0x534d, 0x2109, 14, 0, 0, "Stand-in", "UVC Capture", "1.00",
                            new UsbConfiguration[0], "UVC0001", false, false, false, false, true).build(new IUsbSerialReader.Stub() {
                                @Override
                                public String getSerial(String packageName) {
                                    return "UVC0001";
                                }
                            });
                    shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(standIns.uvc, true);
                    break;
                case "none":
                    break;
                default:
                    throw new IllegalArgumentException("start.camera: nikon, generic, canon, sony, usb, hdmi, uvc or none, not " + kind);
            }
        }
        pointWifiAtThisMachine(ssid);
        return standIns;
    }

    /** The Wi-Fi a camera's access point would give: gateway LoopbackHost.HOST, this device the next address. */
    private static void pointWifiAtThisMachine(String ssid) {
        System.setProperty("camera.host", LoopbackHost.HOST);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = littleEndian(LoopbackHost.HOST);
        dhcp.ipAddress = littleEndian(LoopbackHost.DEVICE);
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** An IPv4 address as DhcpInfo holds it (first byte lowest). */
    private static int littleEndian(String address) {
        String[] bytes = address.split("\\.");
        return Integer.parseInt(bytes[0]) | Integer.parseInt(bytes[1]) << 8 | Integer.parseInt(bytes[2]) << 16 | Integer.parseInt(bytes[3]) << 24;
    }

    @Override
    public void close() {
        if (ptpIp != null) {
            ptpIp.close();
        }
        if (http != null) {
            http.close();
        }
        if (usb != null) {
            usb.detach();
            UsbManager manager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
            shadowOf(manager).removeUsbDevice(usb.device);
        }
        if (uvc != null) {
            shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE)).removeUsbDevice(uvc);
        }
    }
}
