package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.fan.cameratransfer.Started;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class ClickableTest {
    @Rule
    public final Started started = new Started();

    private final AtomicInteger clicks = new AtomicInteger();
    private ComposeOwner owner;

    private void show() {
        Activity activity = started.activity(Activity.class);
        owner = started.owner(activity);
        activity.setContentView(owner);
        ClickHandler onClick = () -> clicks.incrementAndGet();
        Modifier modifier = Objects2.clickable(15, onClick, SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 30f), false);
        owner.setContent((Function2) (c, changed) -> {
            cq composer = (cq) c;
            composer.d0();
            if (composer.S) {
                composer.k(sp.b);
            } else {
                composer.m0();
            }
            rj0.F(composer, sp.c, modifier);
            composer.p(true);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        owner.measure(spec, spec);
        owner.layout(0, 0, 100, 100);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private int pixel(int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void tapInsideClicksAndTapOutsideDoesNot() {
        show();
        touch(MotionEvent.ACTION_DOWN, 60f, 60f);
        touch(MotionEvent.ACTION_UP, 60f, 60f);
        assertEquals(0, clicks.get());
        touch(MotionEvent.ACTION_DOWN, 20f, 15f);
        touch(MotionEvent.ACTION_UP, 20f, 15f);
        assertEquals(1, clicks.get());
    }

    @Test
    public void pressShowsIndicationUntilRelease() {
        show();
        int before = pixel(20, 15);
        touch(MotionEvent.ACTION_DOWN, 20f, 15f);
        assertNotEquals(before, pixel(20, 15));
        assertEquals(before, pixel(60, 60));
        touch(MotionEvent.ACTION_UP, 20f, 15f);
        assertEquals(before, pixel(20, 15));
    }
}
