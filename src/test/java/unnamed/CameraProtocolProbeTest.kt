package unnamed

import android.content.Context
import com.fan.cameratransfer.CameraStandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.LoopbackHost

/** The protocol entries name the stand-in camera they find (Nikon, Canon CCAPI, Sony, generic PTP/IP, USB) or reject it with a reason. */
@RunWith(RobolectricTestRunner::class)
class CameraProtocolProbeTest {
    @get:Rule
    val photos = TemporaryFolder()

    private val context: Context
        get() = RuntimeEnvironment.getApplication()

    private fun probe(value: Int, candidate: PairingCandidate): Any = runBlocking {
        val snapshot = ConnectionSnapshot(WifiLink("STANDIN", LoopbackHost.DEVICE, LoopbackHost.HOST), emptyList(), emptyList(), null, null)
        ProtocolEntry(value).probeCandidate(context, candidate, snapshot, ProtocolProbers())
    }

    private fun wifi(vararg ports: Int) = WifiTarget("wifi-gateway:${LoopbackHost.HOST}", LoopbackHost.HOST, ports.toList(), TargetSource.WifiGateway, null, null)

    private fun assertMatch(outcome: Any, provider: String, protocol: CaptureProtocol, model: String) {
        assertTrue(outcome.toString(), outcome is ProbeMatch)
        val match = outcome as ProbeMatch
        assertEquals(provider, match.providerId)
        assertEquals(protocol, match.transportType)
        assertEquals(model, match.profile.model)
    }

    @Test
    fun nikonPtpIpCamera() {
        CameraStandIns.start("nikon", photos.root).use {
            assertMatch(probe(ProtocolEntry.NIKON, wifi(15740)), "nikon-ptp-ip", CaptureProtocol.NikonPrivatePtp, "Z 6")
        }
    }

    @Test
    fun canonCcapiCamera() {
        CameraStandIns.start("canon", photos.root).use {
            assertMatch(probe(ProtocolEntry.CANON, wifi(8080)), "canon-ccapi", CaptureProtocol.CanonCcapi, "EOS R6")
        }
    }

    @Test
    fun sonyRemoteApiCamera() {
        CameraStandIns.start("sony", photos.root).use {
            assertMatch(probe(5, wifi(10000)), "sony-remote-api", CaptureProtocol.SonyRemoteApi, "ILCE-7M3")
        }
    }

    @Test
    fun genericPtpIpCamera() {
        CameraStandIns.start("generic", photos.root).use {
            assertMatch(probe(ProtocolEntry.GENERIC_PTP_WIFI, wifi(15740)), "generic-ptp-ip", CaptureProtocol.PtpIp, "Wi‑Fi Camera")
        }
    }

    @Test
    fun usbPtpCamera() {
        CameraStandIns.start("usb", photos.root).use { standIns ->
            val outcome = probe(ProtocolEntry.GENERIC_PTP_USB, UsbPtpCandidate("usb-ptp", standIns.usb.device, null))
            assertMatch(outcome, "generic-usb-ptp", CaptureProtocol.UsbPtp, UsbDevices.displayName(standIns.usb.device))
        }
    }

    @Test
    fun ptpIpCameraThatIsNoNikonIsRejectedWithItsReason() {
        CameraStandIns.start("generic", photos.root).use {
            val outcome = probe(ProtocolEntry.NIKON, wifi(15740))
            assertTrue(outcome.toString(), outcome is RejectedCandidate)
            assertEquals("PTP/IP 端口可达，但未确认是 Nikon 相机", (outcome as RejectedCandidate).reason)
        }
    }
}
