package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppGlobals;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeOwner;
import unnamed.MutableState;
import unnamed.PageInfo;
import unnamed.Palette;
import unnamed.ThemeMode;
import unnamed.Unit;
import unnamed.StateUpdater;

/** The Settings tab as the shell shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class SettingsPageTest {
    @Rule
    public final Started started = new Started();

    MainActivity activity;
    View decor;
    final MutableState page = ComposeNodeUpdater.mutableStateOf(PageInfo.Settings);
    final MutableState mode = ComposeNodeUpdater.mutableStateOf(ThemeMode.System);
    final MutableState palette = ComposeNodeUpdater.mutableStateOf(Palette.Yunshui);

    void showSettingsTab() {
        activity = started.activity(MainActivity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        owner.setContent((composer, changed) -> {
            // The shell's callbacks, as PermissionScreenLambda makes them.
            AppGlobals.showScreen((PageInfo) page.getValue(), new StateUpdater(page, 12), (ThemeMode) mode.getValue(), (Palette) palette.getValue(), false,
                    new StateUpdater(mode, 13), new StateUpdater(palette, 14), (unnamed.cq) composer, 0);
            return Unit.INSTANCE;
        });
        decor = activity.getWindow().getDecorView();
        idle();
    }

    void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    void tap(String text) {
        float[] at = StartApp.findText(decor, text);
        assertNotNull("no \"" + text + "\" on screen", at);
        long time = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle();
    }

    @Test
    public void theMenuOpensTheAppSettingsWhereTheThemeIsChosen() throws Exception {
        showSettingsTab();
        StartApp.save(decor, "target/settings-menu.png");
        assertNotNull(StartApp.findText(decor, "检测更新"));
        tap("应用设置");
        StartApp.save(decor, "target/settings-app.png");
        tap("暗色");
        assertEquals(ThemeMode.Dark, mode.getValue());
        tap("\u2039 应用设置");
        assertNotNull(StartApp.findText(decor, "捐赠支持"));
    }

    @Test
    public void theGallerySettingsAreStoredAndShown() throws Exception {
        showSettingsTab();
        tap("应用设置");
        tap("全屏预览");
        assertEquals(unnamed.PopupMode.Fullscreen, unnamed.AnimationFactory.popupModeOf(activity));
        tap("图库排序");
        tap("最早在前");
        StartApp.save(decor, "target/settings-gallery.png");
        assertNotNull(StartApp.findText(decor, "按拍摄时间从旧到新"));
        assertNotNull(StartApp.findText(decor, "Pictures/DeskImage"));
    }

    @Test
    public void theFunctionsGroupStoresItsSwitchAndResolution() throws Exception {
        showSettingsTab();
        tap("应用设置");
        tap("自动检测更新");
        StartApp.save(decor, "target/settings-functions.png");
        assertEquals(false, activity.getSharedPreferences("desk_image_update", 0).getBoolean("auto_update_check_enabled", true));
        tap("HDMI 分辨率");
        tap("4K · 3840 × 2160");
        assertEquals("P4K", activity.getSharedPreferences("deskimage_settings", 0).getString("hdmi_resolution", null));
        assertNotNull(StartApp.findText(decor, "3840 × 2160"));
    }

    @Test
    public void thePickedLocationAccuracyIsKeptForTracking() throws Exception {
        unnamed.CameraRegistry.setGpsTrackingEnabled(org.robolectric.RuntimeEnvironment.getApplication(), true);
        showSettingsTab();
        tap("应用设置");
        tap("定位精度");
        tap("高精度");
        assertEquals(unnamed.LocationAccuracy.HighAccuracy, unnamed.CameraRegistry.config(activity));
    }

    @Test
    public void theLinksReachTheirPages() throws Exception {
        showSettingsTab();
        tap("i");
        tap("用户协议");
        android.app.Dialog page = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("https://webview.example/agreement", lastLoadedUrl(page));
        android.view.ViewGroup content = (android.view.ViewGroup) page.findViewById(android.R.id.content);
        assertEquals(unnamed.DeskWebViewClient.class, shadowOf((android.webkit.WebView) content.getChildAt(0)).getWebViewClient().getClass());
        page.dismiss();
        idle();
        tap("加入群聊");
        android.content.Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://webview.example/group", link.getDataString());
    }

    @Test
    public void theDonationSheetSwitchesItsCodeAndCloses() throws Exception {
        showSettingsTab();
        tap("捐赠支持");
        StartApp.save(decor, "target/donation.png");
        assertNotNull(StartApp.findText(decor, "截屏保存后使用 微信 扫码即可"));
        tap("支付宝");
        assertNotNull(StartApp.findText(decor, "截屏保存后使用 支付宝 扫码即可"));
        tap("关闭");
        assertEquals(null, StartApp.findText(decor, "支持开发者"));
    }

    /** The address the dialog's WebView was last asked to load. */
    static String lastLoadedUrl(android.app.Dialog dialog) {
        android.view.ViewGroup content = (android.view.ViewGroup) dialog.findViewById(android.R.id.content);
        return shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    /** Idles until the text shows (the check and the download run on worker threads). */
    void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 400 && StartApp.findText(decor, text) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
    }

    @Test
    public void checkingForUpdatesFindsTheStandInsNewerVersion() throws Exception {
        standin.UpdateServer server = new standin.UpdateServer(3, "3.0", new java.io.File("src/test/resources/update/deskimage-foreign.apk"));
        System.setProperty(unnamed.CameraRegistry.UPDATE_SERVER_PROPERTY, server.start());
        try {
            StartApp.reportInternet();
            showSettingsTab();
            tap("检测更新");
            waitFor("发现新版本 3.0");
            StartApp.save(decor, "target/update-found.png");
            assertNotNull(StartApp.findText(decor, "当前版本 v2.0 → 新版本 v3.0 · 2.2 KB"));
            tap("立即更新");
            String refused = "更新下载失败：安装包不是本应用的新版本，已拒绝安装。";
            waitFor(refused);
            StartApp.save(decor, "target/update-refused.png");
            // Robolectric reads no certificates from an archive, so the package check refuses it
            // before the signature check; nothing is kept.
            assertNotNull(StartApp.findText(decor, refused));
            assertNotNull(StartApp.findText(decor, "立即更新"));
            assertEquals("[]", java.util.Arrays.toString(new java.io.File(activity.getCacheDir(), "app_updates").list()));
        } finally {
            System.clearProperty(unnamed.CameraRegistry.UPDATE_SERVER_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void aCheckWithNothingNewerOrNoAnswerSaysSo() throws Exception {
        StartApp.reportInternet();
        com.sun.net.httpserver.HttpServer garbage = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        garbage.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("not json".getBytes());
            exchange.close();
        });
        garbage.start();
        standin.UpdateServer same = new standin.UpdateServer(2, "2.0", new java.io.File("src/test/resources/update/deskimage-foreign.apk"));
        String[][] cases = {
            {same.start(), "当前已是最新版本"},
            {"http://127.0.0.1:" + garbage.getAddress().getPort(), "更新信息无法解析，请稍后重试。"},
            {"http://127.0.0.1:1", "无法连接更新服务，请稍后重试。"},
        };
        try {
            showSettingsTab();
            for (String[] check : cases) {
                System.setProperty(unnamed.CameraRegistry.UPDATE_SERVER_PROPERTY, check[0]);
                tap("检测更新");
                waitFor(check[1]);
                assertNotNull(check[1], StartApp.findText(decor, check[1]));
                tap("关闭");
            }
        } finally {
            System.clearProperty(unnamed.CameraRegistry.UPDATE_SERVER_PROPERTY);
            same.stop();
            garbage.stop(0);
        }
    }
}
