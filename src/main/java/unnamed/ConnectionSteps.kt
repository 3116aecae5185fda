package unnamed

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

// The connection screen's steps that the device detector and the connection check call on a
// Context: the states they start from, the Wi-Fi and USB devices they look at, the USB detection
// and its connection.

/** The Wi-Fi link as the system reports it now. */
fun Context.currentNetworkInfo(): WifiLink = NetworkScanner(this).snapshot().wifi

/** The USB devices attached now. */
fun Context.knownDevices(): List<UsbDevice> = (getSystemService(Context.USB_SERVICE) as UsbManager).deviceList.values.toList()

/** The Wi-Fi hosts the detect step tries besides the camera defaults and the gateway. */
fun wifiCandidates(link: WifiLink): List<String> = CommonUtils.subnetHosts(link)

/** The state the connection screen starts from and returns to after a disconnect: nothing detected yet. */
fun Context.initialConnectionState(): CameraConnectionState {
    val link = currentNetworkInfo()
    return CameraConnectionState(LoadState.Idle, ConnectionType2.WiFiAuto, "自动识别设备", "支持 Wi\u2011Fi / USB / HDMI 连接",
        "连接相机热点或插入 USB 相机、HDMI 采集卡后开始检测。", null, null, link.name, link.ip ?: "--", link.gateway ?: "--",
        knownDevices().size, 0f, false, 0, 0, "待检测")
}

/** The first state of a detection: the capture hardware and network are being read. */
fun Context.describeCaptureHardware(): CameraConnectionState =
    initialConnectionState().copy(status = LoadState.Preloading, title = "正在准备检测", summary = "正在读取 USB 设备与网络状态",
        progress = 0.12f, lastResultLabel = "准备中")

/**
 * The USB device the connection prefers: a PTP camera, else a UVC (HDMI capture) device. Found
 * with canEnterSession when it is permitted (and a camera opens a PTP session); WaitingPermission
 * after asking for access; NotFound without one.
 */
fun Context.detectPreferredUsbDevice(): CameraConnectionState {
    val devices = knownDevices()
    val camera = devices.firstOrNull { CommonUtils.isPtpCamera(it) }
    val device = camera ?: devices.firstOrNull { UsbDevices.hasInterfaceClass(it, 14) }
        ?: return initialConnectionState().copy(status = LoadState.NotFound, title = "未发现 USB 相机或采集卡", summary = "可以继续检测 Wi\u2011Fi 相机",
            detail = "没有找到带 PTP 或 UVC 接口的 USB 设备。", progress = 0.8f, activeStep = 3, lastResultLabel = "未发现")
    val mode = if (camera != null) ConnectionType2.UsbPtp else ConnectionType2.HdmiCapture
    val name = UsbDevices.displayName(device)
    val address = (if (camera != null) "" else "UVC · ") + CameraConnector.usbAddress(device)
    val state = initialConnectionState().copy(mode = mode, deviceName = name, deviceAddress = address, activeStep = 3)
    if (!(getSystemService(Context.USB_SERVICE) as UsbManager).hasPermission(device)) {
        CommonUtils.requestUsbPermission(this, device)
        return state.copy(status = LoadState.WaitingPermission, title = "等待 USB 授权", summary = "已请求系统 USB 访问权限",
            detail = "请在系统弹窗中允许访问 $name，授权后会自动继续。", progress = 0.72f, lastResultLabel = "待授权")
    }
    val ready = camera == null || UsbPtpSession.canOpen(this, device, "detect")
    return state.copy(status = LoadState.Found, title = if (camera != null) "发现 USB 相机" else "发现 HDMI 采集设备",
        summary = if (ready) "$name 已就绪" else "USB PTP 会话未就绪", detail = address, progress = 0.9f, canEnterSession = ready,
        lastResultLabel = "已发现")
}

/** Connects the USB camera or capture device this state found: registered as the current connection, Connected. */
fun CameraConnectionState.finishConnection(context: Context): CameraConnectionState {
    val uvc = mode == ConnectionType2.HdmiCapture
    val device = context.knownDevices().firstOrNull { (if (uvc) "UVC · " else "") + CameraConnector.usbAddress(it) == deviceAddress }
        ?: return copy(status = LoadState.NotFound, title = if (uvc) "采集设备已断开" else "USB 相机已断开", summary = "没有找到可用设备",
            canEnterSession = false, lastResultLabel = "已断开")
    val key = (if (uvc) "uvc:" else "usb:") + device.deviceId + ":" + device.vendorId + ":" + device.productId + ":" + System.currentTimeMillis()
    val capabilities = if (uvc) setOf(CameraCapability.LiveView, CameraCapability.UvcPreview) else setOf(CameraCapability.ListMedia,
        CameraCapability.DownloadMedia, CameraCapability.ReadThumbnail, CameraCapability.ReadRaw, CameraCapability.ReadVideo,
        CameraCapability.ChunkedTransfer, CameraCapability.RetryFromStart, CameraCapability.WriteGpsToLocalFile)
    ConnectionRegistry.INSTANCE.connect(if (uvc) "uvc" else "usb", device.deviceId, UsbDevices.displayName(device), CameraProtocol.Unknown,
        if (uvc) "generic-uvc" else "generic-usb-ptp", if (uvc) ConnectionType.Uvc else ConnectionType.Usb,
        if (uvc) CaptureProtocol.Uvc else CaptureProtocol.UsbPtp, capabilities, key)
    return copy(status = LoadState.Connected, title = if (uvc) "采集设备已连接" else "USB 相机已连接",
        summary = if (uvc) "UVC 视频输入已就绪" else "USB PTP 通道已就绪", detail = "已获得 ${UsbDevices.displayName(device)} 的 USB 访问权限。",
        progress = 1.0f, canEnterSession = true, activeStep = 4, lastResultLabel = "已连接")
}
