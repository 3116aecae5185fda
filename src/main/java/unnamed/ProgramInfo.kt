package unnamed

/** What an address sweep looks for: the ports a camera answers on, and the protocol a hit is reported with. */
class ProgramInfo(@JvmField val ports: List<Int>, @JvmField val protocol: CameraProtocol)
