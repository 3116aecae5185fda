package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import com.fan.cameratransfer.Started;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeOwnerTest {
    @Rule
    public final Started started = new Started();

    /** A background: a ContentModifier that fills its node with the state's colour, then draws the content. */
    static final class Background extends ModifierElement {
        final MutableState color;

        Background(MutableState color) {
            this.color = color;
        }

        @Override
        public ModifierNode create() {
            ContentModifier node = new ContentModifier();
            node.content = scope -> {
                DrawScope draw = (DrawScope) scope;
                Paint paint = new Paint();
                paint.setColor((Integer) color.getValue());
                long size = draw.getSize();
                draw.getCanvas().drawRect(0, 0, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
                return Unit.INSTANCE;
            };
            return node;
        }

        @Override
        public void update(ModifierNode node) {
        }
    }

    /** Emits one layout node of 40 x 30 pixels with the background, as the first commit's layouts do. */
    static Function2 box(MutableState color) {
        MeasurePolicy fixed = (scope, measurables, constraints) -> scope.layout(40, 30, placement -> Unit.INSTANCE);
        Background background = new Background(color);
        return (c, changed) -> {
            cq composer = (cq) c;
            composer.d0();
            if (composer.S) {
                composer.k(sp.b);
            } else {
                composer.m0();
            }
            rj0.F(composer, sp.e, fixed);
            rj0.F(composer, sp.c, background);
            composer.p(true);
            return Unit.INSTANCE;
        };
    }

    static Bitmap drawn(ComposeOwner owner) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        owner.measure(spec, spec);
        owner.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void composedLayoutIsMeasuredAndDrawsItsBackground() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        MutableState color = new MutableState(Color.RED, null);
        owner.setContent(box(color));

        Bitmap bitmap = drawn(owner);
        assertEquals(40, owner.root.children.get(0).getWidth());
        assertEquals(Color.RED, bitmap.getPixel(20, 15));
        assertEquals(0, bitmap.getPixel(60, 50));

        color.setValue(Color.BLUE);
        assertEquals(Color.BLUE, drawn(owner).getPixel(20, 15));
    }

    @Test
    public void contentReadsTheActivityAsItsContextLocal() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        Object[] read = new Object[2];
        owner.setContent((c, changed) -> {
            cq composer = (cq) c;
            read[0] = composer.j(CompositionLocalsKt.LocalContext);
            read[1] = composer.l().get(LocalProvider.LocalDensity);
            return Unit.INSTANCE;
        });

        assertSame(activity, read[0]);
        assertEquals(activity.getResources().getDisplayMetrics().density, ((Density) read[1]).getDensity(), 0f);
    }

    @Test
    public void modifierNodeReadsTheContextLocalOfItsLayoutNode() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        Object[] read = new Object[1];
        ModifierElement reader = new ModifierElement() {
            @Override
            public ModifierNode create() {
                return new ModifierNode() {
                    @Override
                    public void onAttach() {
                        read[0] = CompositionLocals.currentValueOf(this, CompositionLocals.LOCAL_CONTEXT);
                    }
                };
            }

            @Override
            public void update(ModifierNode node) {
            }
        };
        owner.setContent((c, changed) -> {
            cq composer = (cq) c;
            composer.d0();
            if (composer.S) {
                composer.k(sp.b);
            } else {
                composer.m0();
            }
            rj0.F(composer, sp.d, composer.l());
            rj0.F(composer, sp.c, reader);
            composer.p(true);
            return Unit.INSTANCE;
        });

        assertSame(activity, read[0]);
    }
}
