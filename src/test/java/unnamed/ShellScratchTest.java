package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellScratchTest {
    @Test
    public void draw() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeOwner owner = new ComposeOwner(activity);
        activity.setContentView(owner);
        MutableState page = new MutableState(PageInfo.Connect, null);
        owner.setContent((c, changed) -> {
            Theme.apply(false, Palette.Yunshui);
            AppGlobals.showScreen((PageInfo) page.getValue(), new StateUpdater(page, 12), ThemeMode.System, Palette.Yunshui, false, null, null, (cq) c, 0);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        save(activity, "target/shell0.png");
        page.setValue(PageInfo.Capture);
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        save(activity, "target/shell1.png");
    }

    static void save(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("decor " + decor.getWidth() + "x" + decor.getHeight() + " density " + activity.getResources().getDisplayMetrics().density + " swdp " + activity.getResources().getConfiguration().screenWidthDp);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
