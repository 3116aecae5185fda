package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fan.cameratransfer.CameraStandIns;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CancellationException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.LoopbackHost;

/** The gallery's live refresh, launched as an effect on the main looper against the stand-in PTP/IP camera. */
@RunWith(RobolectricTestRunner.class)
public class LiveRefreshTest {
    @Rule public TemporaryFolder photos = new TemporaryFolder();
    private Effects.EffectJob job;

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @After
    public void stop() {
        ConnectionRegistry.current = null;
        if (job != null) {
            job.cancel(new CancellationException("test over"));
        }
    }

    @Test
    public void aNewPhotoSeenOnTwoProbesRaisesTheCountAndTheMediaVersion() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("generic", photos.getRoot())) {
            CacheRequest connected = new CacheRequest(LoopbackHost.HOST, camera.ptpIp.port, "PTP Camera", CameraProtocol.Unknown, null, ConnectionType.WiFi, CaptureProtocol.PtpIp, null, null);
            ConnectionRegistry.current = connected;
            MutableState state = new MutableState(null, null);
            MutableState count = new MutableState(4, null);
            int version = (Integer) ClampUtils.mediaVersion.getValue();
            LiveRefreshLoop loop = new LiveRefreshLoop(new MutableState(false, null), LoopbackHost.HOST, RuntimeEnvironment.getApplication(), state,
                    new MutableState(connected, null), count, new MutableState(EmptyList.INSTANCE, null), null);
            job = new Effects.EffectJob();
            job.run(loop);

            // The first probe is the baseline: the card's folders and four photos.
            await(() -> state.getValue() instanceof Selection2 && ((Selection2) state.getValue()).current != null);
            int baseline = ((Selection2) state.getValue()).current.count;
            File dcim = new File(photos.getRoot(), "DCIM/100STAND");
            Files.copy(new File(dcim, "IMG_0001.JPG").toPath(), new File(dcim, "IMG_0009.JPG").toPath());

            // Seen once, the new count only waits as pending.
            await(() -> ((Selection2) state.getValue()).pending != null);
            assertEquals(4, count.getValue());
            await(() -> ((Integer) count.getValue()) == 5);
            assertEquals(baseline + 1, ((Selection2) state.getValue()).current.count);
            assertEquals(version + 1, (int) (Integer) ClampUtils.mediaVersion.getValue());
        }
    }
}
