package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import com.fan.cameratransfer.Started;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class SizePaddingBackgroundTest {
    @Rule
    public final Started started = new Started();

    @Test
    public void sizedPaddedNodeMeasuresToItsSizeAndDrawsItsBackgroundInsideThePadding() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        long red = 0xFFFF0000L << 32;
        Modifier modifier = IndexChecks.background(Objects2.paddingAll(SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 30f), 10f),
                red, DpFactory.rounded(0f));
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
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));

        LayoutNode node = owner.root.children.get(0);
        assertEquals(40, node.getWidth());
        assertEquals(30, node.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(20, 15));
        assertEquals(0, bitmap.getPixel(5, 5));
        assertEquals(0, bitmap.getPixel(35, 25));
    }
}
