package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppEvents;
import unnamed.AppGlobals;
import unnamed.ChangeHandler;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeOwner;
import unnamed.Composer;
import unnamed.Effects;
import unnamed.MutableState;
import unnamed.PageInfo;
import unnamed.Palette;
import unnamed.PermissionDialogs;
import unnamed.PermissionStateUpdater;
import unnamed.StateUpdater;
import unnamed.Theme;
import unnamed.ThemeMode;
import unnamed.Unit;
import unnamed.cq;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellTest {
    @Rule
    public final Started started = new Started();

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void tap(View view, float[] at) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle();
    }

    /** The shell as PermissionScreenLambda composes it: the page in a state cell, StateUpdater kind 12 setting it. */
    static MutableState shell(Started started, MainActivity activity) {
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        MutableState page = ComposeNodeUpdater.stateOf(PageInfo.Connect);
        StateUpdater onPage = new StateUpdater(page, 12);
        owner.setContent((c, changed) -> {
            Theme.apply(false, Palette.Yunshui);
            AppGlobals.showScreen((PageInfo) page.getValue(), onPage, ThemeMode.System, Palette.Yunshui, false, null, null, (cq) c, 0);
            return Unit.INSTANCE;
        });
        idle();
        return page;
    }

    @Test
    public void shellShowsTheFourTabsAndATapOnATabOpensItsPage() {
        MainActivity activity = started.activity(MainActivity.class);
        MutableState page = shell(started, activity);
        View decor = activity.getWindow().getDecorView();
        for (PageInfo tab : PageInfo.values()) {
            assertNotNull(tab.label, StartApp.findText(decor, tab.label));
        }
        tap(decor, StartApp.findText(decor, "相册"));
        assertEquals(PageInfo.Gallery, page.getValue());
        assertNotNull(StartApp.findText(decor, "相机图库"));
        tap(decor, StartApp.findText(decor, "设置"));
        assertEquals(PageInfo.Settings, page.getValue());
        assertNotNull(StartApp.findText(decor, "应用设置"));
        assertNull(StartApp.findText(decor, "相机图库"));
    }

    @Test
    public void theStartAsksForConsentThenForPermissionsOnceAndTheNextStartGoesStraightToTheTabs() {
        RuntimeEnvironment.getApplication().getSharedPreferences("desk_image_update", 0).edit().putBoolean("auto_update_check_enabled", false).commit();
        MainActivity activity = started.activity(MainActivity.class);
        idle();
        View decor = activity.getWindow().getDecorView();
        for (PageInfo tab : PageInfo.values()) {
            assertNotNull(tab.label, StartApp.findText(decor, tab.label));
        }
        assertNull(shadowOf(activity).getLastRequestedPermission());
        tap(decor, StartApp.findText(decor, "同意并继续"));
        assertTrue(activity.getSharedPreferences("desk_image_umeng", 0).getBoolean("privacy_decided", false));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        idle();
        assertTrue(requested(activity));

        MainActivity next = started.activity(MainActivity.class);
        idle();
        assertNull(StartApp.findText(next.getWindow().getDecorView(), "同意并继续"));
        assertNull(shadowOf(next).getLastRequestedPermission());
        assertNotNull(StartApp.findText(next.getWindow().getDecorView(), PageInfo.Connect.label));
    }

    @Test
    public void aPositiveGalleryRequestCountOpensTheGalleryTab() {
        MainActivity activity = started.activity(MainActivity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        MutableState page = ComposeNodeUpdater.stateOf(PageInfo.Connect);
        owner.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            MutableState count = ComposeNodeUpdater.rememberFlow(AppEvents.countFlow, composer);
            Effects.launch(count.getValue(), new PermissionStateUpdater(count, page, null, 0), composer);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(PageInfo.Connect, page.getValue());
        AppEvents.countFlow.setValue(1);
        idle();
        assertEquals(PageInfo.Gallery, page.getValue());
        AppEvents.countFlow.setValue(0);
    }

    /** The first-launch permission step as PermissionScreenLambda wires it: its cell cleared by ChangeHandler kind 27. */
    static MutableState permissionStep(Started started, MainActivity activity) {
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        MutableState firstLaunch = ComposeNodeUpdater.stateOf(Boolean.TRUE);
        ChangeHandler onDone = new ChangeHandler(firstLaunch, 27);
        owner.setContent((c, changed) -> {
            PermissionDialogs.showToggle((Boolean) firstLaunch.getValue(), onDone, (cq) c, 48);
            return Unit.INSTANCE;
        });
        idle();
        return firstLaunch;
    }

    static boolean requested(Context context) {
        return context.getSharedPreferences("deskimage_settings", 0).getBoolean("first_launch_permissions_requested", false);
    }

    @Test
    public void firstLaunchAsksForTheMissingPermissionsAndStoresTheStepOnTheAnswer() {
        MainActivity activity = started.activity(MainActivity.class);
        MutableState firstLaunch = permissionStep(started, activity);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        assertFalse(requested(activity));
        assertEquals(Boolean.TRUE, firstLaunch.getValue());

        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, denied);
        idle();
        assertTrue(requested(activity));
        assertEquals(Boolean.FALSE, firstLaunch.getValue());
    }

    @Test
    public void firstLaunchWithEveryPermissionGrantedStoresTheStepWithoutAsking() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = started.activity(MainActivity.class);
        MutableState firstLaunch = permissionStep(started, activity);
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        assertTrue(requested(activity));
        assertEquals(Boolean.FALSE, firstLaunch.getValue());
    }

    @Test
    public void afterTheFirstStepsTheStartsUpdateCheckShowsTheStandInsNewerVersion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        standin.UpdateServer server = new standin.UpdateServer(3, "3.0", new java.io.File("src/test/resources/update/deskimage-foreign.apk"));
        System.setProperty(unnamed.CameraRegistry.UPDATE_SERVER_PROPERTY, server.start());
        try {
            StartApp.reportInternet();
            MainActivity activity = started.activity(MainActivity.class);
            idle();
            View decor = activity.getWindow().getDecorView();
            tap(decor, StartApp.findText(decor, "同意并继续"));
            for (int i = 0; i < 300 && StartApp.findText(decor, "发现新版本 3.0") == null; i++) {
                Thread.sleep(50);
                idle();
            }
            assertNotNull(StartApp.findText(decor, "发现新版本 3.0"));
            assertTrue(activity.getSharedPreferences("desk_image_update", 0).getLong("last_auto_update_check_time", 0) > 0);
        } finally {
            System.clearProperty(unnamed.CameraRegistry.UPDATE_SERVER_PROPERTY);
            server.stop();
        }
    }

    static int brightness(View decor, int x, int y) {
        int pixel = StartApp.draw(decor).getPixel(x, y);
        return android.graphics.Color.red(pixel) + android.graphics.Color.green(pixel) + android.graphics.Color.blue(pixel);
    }

    @Test
    public void theThemeAndAccentChosenInSettingsRethemeTheWindowAndStayAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("desk_image_umeng", 0).edit().putBoolean("privacy_decided", true).commit();
        app.getSharedPreferences("deskimage_settings", 0).edit().putBoolean("first_launch_permissions_requested", true).commit();
        app.getSharedPreferences("desk_image_update", 0).edit().putBoolean("auto_update_check_enabled", false).commit();
        MainActivity activity = started.activity(MainActivity.class);
        idle();
        View decor = activity.getWindow().getDecorView();
        tap(decor, StartApp.findText(decor, "设置"));
        tap(decor, StartApp.findText(decor, "应用设置"));
        int light = brightness(decor, 4, 300);
        tap(decor, StartApp.findText(decor, "暗色"));
        assertTrue(brightness(decor, 4, 300) < light / 2);
        tap(decor, new float[] {StartApp.findText(decor, "跟随系统")[0] + 20, StartApp.findText(decor, "主题色：晴空 · 清透稳定")[1] - 33});
        assertNotNull(StartApp.findText(decor, "主题色：竹影 · 自然安静"));
        assertEquals("Dark", app.getSharedPreferences("deskimage_settings", 0).getString("theme_mode", null));

        MainActivity next = started.activity(MainActivity.class);
        idle();
        View nextDecor = next.getWindow().getDecorView();
        assertTrue(brightness(nextDecor, 4, 300) < light / 2);
        tap(nextDecor, StartApp.findText(nextDecor, "设置"));
        tap(nextDecor, StartApp.findText(nextDecor, "应用设置"));
        assertNotNull(StartApp.findText(nextDecor, "主题色：竹影 · 自然安静"));
    }
}
