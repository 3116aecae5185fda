package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    MainActivity activity;
    View decor;
    final MutableState page = ComposeNodeUpdater.mutableStateOf(PageInfo.Settings);
    final MutableState mode = ComposeNodeUpdater.mutableStateOf(ThemeMode.System);
    final MutableState palette = ComposeNodeUpdater.mutableStateOf(Palette.Yunshui);

    void showSettingsTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeOwner owner = new ComposeOwner(activity);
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
    public void theLinksReachTheirPages() throws Exception {
        showSettingsTab();
        tap("i");
        tap("用户协议");
        android.app.Dialog page = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("https://webview.example/agreement", lastLoadedUrl(page));
        page.dismiss();
        idle();
        tap("加入群聊");
        android.content.Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://webview.example/group", link.getDataString());
    }

    /** The address the dialog's WebView was last asked to load. */
    static String lastLoadedUrl(android.app.Dialog dialog) {
        android.view.ViewGroup content = (android.view.ViewGroup) dialog.findViewById(android.R.id.content);
        return shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadedUrl();
    }
}
