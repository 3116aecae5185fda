package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallbackActionTest {
    /** Runs the bar's default stop drawer on a 100 x 10 bitmap at density 1 in the given direction. */
    static Bitmap drawStop(LayoutDirection direction) {
        Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        DrawScope scope = new DrawScope() {
            public Canvas getCanvas() { return canvas; }
            public long getSize() { return DrawScope.packFloats(100, 10); }
            public LayoutDirection getLayoutDirection() { return direction; }
            public float getDensity() { return 1f; }
            public float getFontScale() { return 1f; }
        };
        new CallbackAction(1, ColorMath.colorOf(Color.RED)).g(scope);
        return bitmap;
    }

    /** The stop is a 4 px square at the bar's end, 3 px in from it; right to left it moves to the start. */
    @Test
    public void stopSitsAtTheEndOfTheBarAndFlipsRightToLeft() {
        Bitmap ltr = drawStop(LayoutDirection.Ltr);
        assertEquals(Color.RED, ltr.getPixel(95, 5));
        assertEquals(0, ltr.getPixel(5, 5));
        assertEquals(0, ltr.getPixel(98, 5));
        Bitmap rtl = drawStop(LayoutDirection.Rtl);
        assertEquals(Color.RED, rtl.getPixel(4, 5));
        assertEquals(0, rtl.getPixel(95, 5));
    }
}
