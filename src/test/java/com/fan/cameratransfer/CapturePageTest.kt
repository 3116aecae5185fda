package com.fan.cameratransfer

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.LoopbackHost
import unnamed.CameraConnectionState
import unnamed.CameraConnector
import unnamed.CameraPreviewView
import unnamed.CameraRegistry
import unnamed.ConnectionRegistry
import unnamed.ConnectionType2
import unnamed.LayoutNode
import unnamed.LoadState
import unnamed.TextNode
import unnamed.UvcPreviewView

/** The Capture tab (拍摄) from the shell: the wireless live view of a connected camera, and the HDMI input by each of its routes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CapturePageTest {
    @get:Rule
    val started = Started()

    @get:Rule
    val photos = TemporaryFolder()

    private val app: Application
        get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun disconnect() {
        CameraRegistry.foregroundSession?.closeSockets()
        CameraRegistry.foregroundSession = null
        ConnectionRegistry.INSTANCE.reset()
    }

    /** The shell, then a tap on 拍摄 and, when given, on a source chip, as a user would. */
    private fun capture(source: String?): MainActivity {
        val activity = started.activity(MainActivity::class.java)
        ShellTest.shell(started, activity)
        val decor = activity.window.decorView
        ShellTest.tap(decor, StartApp.findText(decor, "拍摄"))
        if (source != null) {
            ShellTest.tap(decor, StartApp.findText(decor, source))
        }
        return activity
    }

    /** The stand-in Nikon found on this machine's Wi-Fi and connected, as the Connect page's 连接设备 does. */
    private fun connectTheNikon() {
        val connector = CameraConnector(app)
        val snapshot = connector.snapshotSource.snapshot()
        val found = CameraConnectionState(LoadState.Found, ConnectionType2.WiFiAuto, "发现 Wi\u2011Fi 相机", "Nikon AP · 已发现相机", "", null, "${LoopbackHost.HOST}:15740",
            snapshot.wifi.ssid, snapshot.wifi.ip ?: "--", snapshot.wifi.gateway ?: "--", 0, 0.92f, true, 4, 1, "已发现")
        assertEquals(LoadState.Connected, runBlocking { connector.connectNetwork(found, snapshot) }.status)
    }

    /** The connected Nikon's live view on 拍摄, then 全屏 tapped once it shows: the window with the camera panel. */
    private fun fullscreenPanel(): View {
        connectTheNikon()
        val decor = capture(null).window.decorView
        await(decor) { it.contains("640x480") && it.endsWith("fps") }
        ShellTest.tap(decor, StartApp.findText(decor, "全屏"))
        return decor
    }

    /** Runs the main looper until a text on screen passes the test, for at most ten seconds (or millis); that text. */
    private fun await(decor: View, millis: Long = 10_000, test: (String) -> Boolean): String {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            StartApp.giveTextureViewsSurfaces(decor)
            texts(StartApp.findOwner(decor).root).firstOrNull(test)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not on screen; texts: " + texts(StartApp.findOwner(decor).root))
    }

    private fun texts(node: LayoutNode): List<String> =
        node.nodes.filterIsInstance<TextNode>().map { it.text } + node.children.flatMap { texts(it) }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun wirelessShowsTheConnectedCamerasLiveViewAndNamesTheSourceInTheStatusBar() {
        CameraStandIns.start("nikon", photos.root).use {
            connectTheNikon()
            val decor = capture(null).window.decorView
            val status = await(decor) { it.contains("640x480") && it.endsWith("fps") }
            assertTrue(status, status.startsWith(ConnectionRegistry.current.ssid + " · "))
            assertTrue(texts(StartApp.findOwner(decor).root).contains("无线 输入"))
            // The preview box shows the frame, not its dark placeholder.
            val owner = StartApp.findOwner(decor)
            val picture = Bitmap.createBitmap(owner.width, owner.height, Bitmap.Config.ARGB_8888)
            owner.draw(Canvas(picture))
            val box = StartApp.findText(decor, "无线 输入")
            assertNotEquals(0xFF111418.toInt(), picture.getPixel(owner.width / 2, box[1].toInt() + 60))
        }
    }

    @Test
    fun fullscreenShowsTheCameraPanelWhoseSettingsShowAndWhoseShutterTakesAPhoto() {
        CameraStandIns.start("nikon", photos.root).use { standIns ->
            val decor = fullscreenPanel()
            await(decor, 30_000) { it.startsWith("光圈 F") }
            StartApp.save(decor, "target/camera-panel.png")
            val before = standIns.folder.refresh().size
            ShellTest.tap(decor, StartApp.findText(decor, "拍照"))
            await(decor) { standIns.folder.refresh().size == before + 1 }
        }
    }

    @Test
    fun inMovieModeThePanelsReleaseStartsAndStopsTheCamerasRecording() {
        System.setProperty("camera.mode", "movie")
        try {
            CameraStandIns.start("nikon", photos.root).use { standIns ->
                val decor = fullscreenPanel()
                ShellTest.tap(decor, StartApp.findText(decor, await(decor, 30_000) { it == "开始录像" }))
                await(decor) { it == "停止录像" }
                assertEquals(1L, standIns.camera.propertyValue(0xD1A2))
                ShellTest.tap(decor, StartApp.findText(decor, "停止录像"))
                await(decor) { it == "开始录像" }
                assertEquals(0L, standIns.camera.propertyValue(0xD1A2))
            }
        } finally {
            System.clearProperty("camera.mode")
        }
    }

    @Test
    fun hdmiWithAnExternalCameraAndThePermissionOpensThePreviewSession() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIns.start("hdmi", photos.root).use {
            val decor = capture("HDMI").window.decorView
            await(decor) { it == "1920×1080" }
            assertNotNull(find(decor, CameraPreviewView::class.java)!!.captureSession)
            assertTrue(texts(StartApp.findOwner(decor).root).contains("HDMI 输入"))
        }
    }

    @Test
    fun hdmiWithNoCaptureDeviceShowsTheNoDevicePrompt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraStandIns.start("none", photos.root).use {
            val decor = capture("HDMI").window.decorView
            await(decor) { it == "未发现预览输入" }
            await(decor) { it == "未发现外置相机或已授权的 UVC HDMI 采集卡。" }
        }
    }

    @Test
    fun hdmiWithoutThePermissionPromptsForItAndOpensOnceGranted() {
        CameraStandIns.start("hdmi", photos.root).use {
            val activity = capture("HDMI")
            val decor = activity.window.decorView
            await(decor) { it == "需要相机权限" }
            ShellTest.tap(decor, StartApp.findText(decor, "允许权限"))
            val request = shadowOf(activity).lastRequestedPermission
            assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            await(decor) { it == "1920×1080" }
        }
    }

    @Test
    fun aUvcCaptureCardPreviewsAtTheLargestOfItsSizesWithinTheHdmiResolution() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty("uvc.sizes", "2560x1440,1280x720,1920x1080")
        try {
            CameraStandIns.start("uvc", photos.root).use { standIns ->
                val decor = capture("HDMI").window.decorView
                await(decor) { it == "正常" }
                // The default HDMI resolution (1080p) leaves 2560x1440 out.
                assertTrue(texts(StartApp.findOwner(decor).root).contains("1920×1080"))
                val view = find(decor, UvcPreviewView::class.java)!!
                assertEquals(standIns.uvc.deviceId, view.deviceId)
                // The preview was started on the view's surface.
                assertTrue(view.surfaceAdded)
            }
        } finally {
            System.clearProperty("uvc.sizes")
        }
    }
}
