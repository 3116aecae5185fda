package unnamed

import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules discovery rests on: the camera access point layout, brands from network names, DHCP addresses, candidate order, model names and protocol priority. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryRulesTest {
    private lateinit var scanner: CameraScanner

    /** A Wi-Fi lease of this device at ip behind gateway (no camera.host setting: the addresses as the code names them). */
    private fun lease(ip: Int, gateway: Int) {
        System.clearProperty("camera.host")
        val dhcp = DhcpInfo()
        dhcp.ipAddress = ip
        dhcp.gateway = gateway
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.WIFI_SERVICE) as WifiManager).setDhcpInfo(dhcp)
        scanner = CameraScanner(context)
    }

    /** The camera.host setting the build gives every test, back after each case. */
    private val hostSetting: String? = System.getProperty("camera.host")

    @After
    fun hostSettingBack() {
        hostSetting?.let { System.setProperty("camera.host", it) }
    }

    @Before
    fun cameraAccessPoint() = lease(0x0204A8C0, 0x0104A8C0) // 192.168.4.2 behind 192.168.4.1

    @Test
    fun dhcpAddressesAreLittleEndian() {
        assertEquals("192.168.4.2", scanner.localIp())
        assertEquals("192.168.4.1", scanner.gateway())
        assertNull(scanner.intToIp(0))
    }

    @Test
    fun cameraAccessPointLayout() {
        assertTrue(scanner.isSameSubnet("192.168.4.1", "192.168.4.20"))
        assertTrue(scanner.isSameSubnet("10.0.0.1", "10.0.0.2"))
        assertFalse(scanner.isSameSubnet("192.168.4.1", "192.168.4.21"))
        assertFalse(scanner.isSameSubnet("192.168.4.2", "192.168.4.3"))
        assertFalse(scanner.isSameSubnet("192.168.7.1", "192.168.7.2"))
        assertFalse(scanner.isSameSubnet("127.0.0.1", "127.0.0.2"))
        assertTrue(scanner.isGatewayAddress("192.168.4.1"))
        lease(0x6401A8C0, 0x0101A8C0) // 192.168.1.100 behind 192.168.1.1: a home router, not a camera
        assertFalse(scanner.isGatewayAddress("192.168.1.1"))
    }

    @Test
    fun brandFromNetworkNames() {
        lease(0x6401A8C0, 0x0101A8C0)
        assertEquals("sony", scanner.detectBrand("DIRECT-ab12:ILCE-7M4", null))
        assertEquals("sony", scanner.detectBrand("EOS-Sony", null))
        assertEquals("sony", scanner.detectBrand(null, "192.168.122.1"))
        assertEquals("canon", scanner.detectBrand("EOS-R6_Canon0A", null))
        assertEquals("nikon", scanner.detectBrand("Z_6_12345", null))
        assertNull(scanner.detectBrand("HomeWifi", null))
        assertTrue(scanner.isNikonAp("Z_6_12345", null))
        assertFalse(scanner.isNikonAp("HomeWifi", null))
    }

    @Test
    fun candidateListsPutTheGatewayFirstAndSkipThisDevice() {
        val defaults = scanner.defaultHosts()
        assertEquals("192.168.4.1", defaults.first())
        assertEquals(defaults.distinct(), defaults)
        val nikon = scanner.buildNikonCandidates()
        assertFalse(nikon.contains("192.168.4.2"))
        assertFalse(nikon.contains("192.168.4.1"))
        assertEquals(listOf("192.168.1.1", "192.168.1.1", "", "0.0.0.0", "10.0.0.1").let { scanner.filterValidAddresses(it) }, listOf("192.168.1.1", "10.0.0.1"))
    }

    @Test
    fun cameraModelNames() {
        assertTrue(scanner.isNikonModel("Nikon Z 6"))
        assertTrue(scanner.isNikonModel("D850"))
        assertFalse(scanner.isNikonModel("EOS R6"))
        assertTrue(ProtocolEntry.isNikonCamera("Z8"))
        assertEquals("Sony A7M4 (ILCE-7M4)", ColorProvider.extractModelName("DIRECT-ab12:ILCE-7M4"))
        assertEquals("Sony ZV-E10 (ZV-E10)", ColorProvider.mapModelName("ZV-E10"))
        assertEquals("Sony RX100 (DSC-RX100M7)", ColorProvider.mapModelName("DSC-RX100M7"))
        assertNull(ColorProvider.extractModelName("HomeWifi"))
        assertEquals("Sony Remote API Camera", scanner.sonyName("{\"result\":[\"Smart Remote Control\",\"2.1\"]}"))
        assertEquals("Sony A7M3 (ILCE-7M3)", scanner.sonyName("{\"model\":\"ILCE-7M3\"}"))
    }

    @Test
    fun protocolEntriesRankUsbFirstAndGenericPtpIpLast() {
        val entries = (ProtocolEntry.CANON..5).map { ProtocolEntry(it) }
        assertEquals(listOf("generic-usb-ptp", "canon-ccapi", "sony-remote-api", "nikon-ptp-ip", "generic-uvc", "generic-ptp-ip"),
            entries.sortedByDescending { it.priority }.map { it.protocolId })
    }
}
