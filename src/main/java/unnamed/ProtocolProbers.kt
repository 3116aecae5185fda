package unnamed

/** The probers each protocol entry hands its candidates to, one per protocol family. */
class ProtocolProbers(
    val canon: Any = CameraProtocolSpec(1),
    val sony: Any = CameraProtocolSpec(5),
    val ptpIp: Any = CameraProtocolSpec(3),
    val usbPtp: Any = CameraProtocolSpec(4),
    val uvc: Any = CameraProtocolSpec(6),
)
