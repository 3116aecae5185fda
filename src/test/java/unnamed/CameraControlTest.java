package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import com.fan.cameratransfer.CameraStandIns;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.LoopbackHost;

/** The control jobs on the stand-in Nikon PTP/IP camera, through the control page's own classes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraControlTest {
    @Rule public TemporaryFolder photos = new TemporaryFolder();
    Application app;
    CameraStandIns camera;
    CacheRequest request;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        camera = CameraStandIns.start("nikon", photos.getRoot());
        ConnectionRegistry.INSTANCE.connect(LoopbackHost.HOST, camera.ptpIp.port, "Z 6", CameraProtocol.NikonAp, null, ConnectionType.WiFi, CaptureProtocol.PtpIp, null, "Z_6_STANDIN");
        request = ConnectionRegistry.current;
        // The control session, opened and registered as the connect step does.
        assertEquals(Boolean.TRUE, new UpdateCheckLambda(request, null, 2).invokeSuspend(Unit.INSTANCE));
    }

    @After
    public void tearDown() {
        camera.close();
        ConnectionRegistry.INSTANCE.reset();
        CameraRegistry.foregroundSession = null;
    }

    /** Runs the main looper (where the page's coroutines resume), its clock with the real one, until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String label(CameraSettings settings, CacheHandler handler) {
        return ((PropertyValue) settings.properties.get(handler)).label;
    }

    /** The camera's settings as the control page loads them (NikonPropertyParser.load, awaited). */
    CameraSettings readSettings() throws Exception {
        NikonPropertyParser parser = new NikonPropertyParser(app);
        return (CameraSettings) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ControlCallsKt.loadPropertyAsync(parser, request, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void settingsAreReadFromTheCamera() throws Exception {
        CameraSettings settings = readSettings();
        assertEquals("F5.6", label(settings, CacheHandler.FNumber));
        assertEquals("ISO 400", label(settings, CacheHandler.ExposureIndex));
        assertEquals("1/100", label(settings, CacheHandler.NikonExposureTime));
        assertEquals("\u00b10.0", label(settings, CacheHandler.ExposureBiasCompensation));
        assertEquals("1/100", CameraComponents.createSettingItem(settings, CacheState.Shutter, false).label);
        assertNotNull(settings.storageStatus);
        assertEquals("\u5df2\u540c\u6b65 " + settings.properties.size() + " \u9879\u53c2\u6570", settings.getLabel());
    }

    @Test
    public void choosingASettingWritesItAndARefusedValueIsReported() throws Exception {
        MutableCell data = ComposeNodeUpdater.stateOf(readSettings());
        MutableCell chosen = ComposeNodeUpdater.stateOf(CacheState.Aperture);
        MutableCell writing = ComposeNodeUpdater.stateOf(null);
        MutableCell error = ComposeNodeUpdater.stateOf(null);
        ScopeProvider scope = () -> MainDispatcherHolder.dispatcher;
        CacheConfig aperture = CameraComponents.createSettingItem((CameraSettings) data.getValue(), CacheState.Aperture, false);
        int f4 = -1;
        for (int i = 0; i < aperture.options.size(); i++) {
            if (((CacheSource) aperture.options.get(i)).value == 400) {
                f4 = i;
            }
        }
        new SelectionLauncher(new PerfTracker(new android.view.View(app)), request, scope, chosen, data, app, writing, error).apply(f4);
        assertNull("the choices close", chosen.getValue());
        await(() -> "F4".equals(label((CameraSettings) data.getValue(), CacheHandler.FNumber)) && writing.getValue() == null);
        assertEquals(Long.valueOf(400), camera.camera.propertyValue(0x5007));
        assertNull(error.getValue());

        // A value the camera does not accept: reported, and the camera and the page keep F4.
        java.util.Map properties = new java.util.HashMap(((CameraSettings) data.getValue()).properties);
        properties.put(CacheHandler.FNumber, new PropertyValue("F4", 400, 4, java.util.List.of(new CacheSource("F3.3", 330, 4)), true));
        data.setValue(new CameraSettings(properties, 6, ""));
        chosen.setValue(CacheState.Aperture);
        new SelectionLauncher(new PerfTracker(new android.view.View(app)), request, scope, chosen, data, app, writing, error).apply(0);
        await(() -> error.getValue() != null && writing.getValue() == null);
        assertEquals(Long.valueOf(400), camera.camera.propertyValue(0x5007));
        assertEquals("F4", label((CameraSettings) data.getValue(), CacheHandler.FNumber));
    }

    @Test
    public void shutterReleaseTakesAPhotoAndAsksTheGalleryToReload() throws Exception {
        int before = camera.folder.refresh().size();
        int reloads = (Integer) CameraStore.reloads.getValue();
        MutableCell busy = ComposeNodeUpdater.stateOf(false);
        MutableCell recording = ComposeNodeUpdater.stateOf(false);
        MutableCell since = ComposeNodeUpdater.stateOf(null);
        new ShutterReleaseMonitor(request, new PerfTracker(new android.view.View(app)), false, false, () -> MainDispatcherHolder.dispatcher,
                ComposeNodeUpdater.stateOf(CameraSettings.EMPTY), recording, busy, since, new MutableLongState(0L)).invoke();
        await(() -> (Integer) CameraStore.reloads.getValue() == reloads + 1 && !(Boolean) busy.getValue());
        assertEquals(before + 1, camera.folder.refresh().size());
        assertFalse((Boolean) recording.getValue());
    }

    @Test
    public void movieButtonStartsAndStopsRecording() throws Exception {
        LiveViewStream stream = new LiveViewStream(request.host, request.port);
        assertTrue(stream.open(CameraRegistry.INSTANCE.findSession(request.port, request.host)));
        MutableCell busy = ComposeNodeUpdater.stateOf(false);
        MutableCell recording = ComposeNodeUpdater.stateOf(false);
        MutableCell since = ComposeNodeUpdater.stateOf(null);
        MutableLongState timer = new MutableLongState(0L);
        ShutterReleaseMonitor movieButton = new ShutterReleaseMonitor(request, new PerfTracker(new android.view.View(app)), true, true,
                () -> MainDispatcherHolder.dispatcher, ComposeNodeUpdater.stateOf(CameraSettings.EMPTY), recording, busy, since, timer);
        movieButton.invoke();
        await(() -> (Boolean) recording.getValue() && !(Boolean) busy.getValue());
        assertTrue(camera.camera.state(), camera.camera.state().contains("recording=true"));
        assertNotNull(since.getValue());
        movieButton.invoke();
        await(() -> !(Boolean) recording.getValue() && !(Boolean) busy.getValue());
        assertTrue(camera.camera.state(), camera.camera.state().contains("recording=false"));
        assertNull(since.getValue());
        stream.close();
    }

    @Test
    public void halfPressFocusesAtTheFrameCentre() throws Exception {
        MutableCell point = ComposeNodeUpdater.stateOf(null);
        MutableCell focused = ComposeNodeUpdater.stateOf(null);
        MutableCell message = ComposeNodeUpdater.stateOf(null);
        new ShutterHalfPressTask(request, false, new PerfTracker(new android.view.View(app)), Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888),
                () -> MainDispatcherHolder.dispatcher, point, new MutableCounter(0), message, focused).run();
        await(() -> focused.getValue() != null);
        assertEquals(Boolean.TRUE, focused.getValue());
        assertTrue(camera.camera.state(), camera.camera.state().contains("afArea=320,240"));
    }

    @Test
    public void liveViewShowsTheCamerasFramesAndKeepsThemComing() throws Exception {
        MutableCell frame = ComposeNodeUpdater.stateOf(null);
        MutableCell status = ComposeNodeUpdater.stateOf(null);
        LiveViewMonitorCoroutine monitor = new LiveViewMonitorCoroutine(PreviewSource.Wireless, frame, status, (MutableCell) ComposeNodeUpdater.stateOf(true),
                (MutableCell) ComposeNodeUpdater.stateOf(false));
        BaseJob session = CoroutineKt.launch(() -> MainDispatcherHolder.dispatcher, null, ControlCallsKt.liveViewSession(monitor), 3);
        await(() -> frame.getValue() != null);
        Bitmap first = (Bitmap) frame.getValue();
        assertEquals(640, first.getWidth());
        await(() -> frame.getValue() != first && status.getValue() != null && ((CameraStatus) status.getValue()).state == CameraState.Previewing);
        assertTrue((Boolean) ConnectionRegistry.liveViewActive.getValue());
        session.cancel(null);
        await(() -> !(Boolean) ConnectionRegistry.liveViewActive.getValue() && camera.camera.state().contains("liveView=false"));
    }
}
