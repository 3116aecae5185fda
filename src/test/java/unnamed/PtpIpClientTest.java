package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fan.cameratransfer.CameraStandIns;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.LoopbackHost;

/** PtpIpClient opens a control session on the stand-in PTP/IP camera and reads its device info. */
@RunWith(RobolectricTestRunner.class)
public class PtpIpClientTest {
    @Rule public TemporaryFolder photos = new TemporaryFolder();

    @Test
    public void opensSessionAndReadsDeviceInfo() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("nikon", photos.getRoot())) {
            PtpIpClient client = new PtpIpClient(LoopbackHost.HOST, camera.ptpIp.port);
            ControlResult result = client.openControlSession(null, 3000, 3000, false);
            assertTrue(result.toString(), result.first && result.deviceInfoRead);
            assertEquals("Z 6", client.deviceName);
            assertTrue(client.eventSocket != null && PtpIpClient.isConnectionAlive(client));
            camera.ptpIp.dropConnections();
            assertFalse(client.pingSession(1000));
        }
    }

    @Test
    public void aCanonOrSonyClientOpensItsSessionThroughTheGuidFallback() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("generic", photos.getRoot())) {
            PtpIpClient client = new PtpIpClient(LoopbackHost.HOST, camera.ptpIp.port, true, true, null);
            ControlResult result = client.openControlSession(null, 3000, 3000, false);
            assertTrue(result.toString(), result.first && result.deviceInfoRead);
            client.closeSockets();
        }
    }
}
