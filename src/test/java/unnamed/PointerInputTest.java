package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.fan.cameratransfer.Started;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointerInputTest {
    @Rule
    public final Started started = new Started();

    /** The handler body: waits for events in the Main pass, recording each pointer lifted (a tap's end) at its local position. */
    static PointerInputEventHandler tapHandler(List<Long> taps) {
        return (scope, completion) -> new ContinuationImpl(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                while (true) {
                    if (result instanceof SnapshotResult) {
                        for (Object each : ((SnapshotResult) result).changes) {
                            PointerInputState change = (PointerInputState) each;
                            if (change.previousPressed && !change.pressed) {
                                taps.add(change.position);
                            }
                        }
                    }
                    result = ((AwaitPointerEventScope) scope).awaitPointerEvent(LoadState2.Main, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
            }
        }.invokeSuspend(null);
    }

    /** Emits a node placing its child at 30, 40, and in it a 40 x 30 node with the first commit's pointerInput modifier. */
    static Function2 box(PointerInputEventHandler handler) {
        MeasurePolicy offset = (scope, measurables, constraints) -> {
            Placeable child = ((Measurable) measurables.get(0)).measure(constraints);
            return scope.layout(100, 100, placement -> {
                PlacementContext.place((PlacementContext) placement, child, 30, 40);
                return Unit.INSTANCE;
            });
        };
        MeasurePolicy fixed = (scope, measurables, constraints) -> scope.layout(40, 30, placement -> Unit.INSTANCE);
        OutputFormat modifier = PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, "tap", handler);
        return (c, changed) -> {
            cq composer = (cq) c;
            startNode(composer);
            rj0.F(composer, sp.e, offset);
            startNode(composer);
            rj0.F(composer, sp.e, fixed);
            rj0.F(composer, sp.c, modifier);
            composer.p(true);
            composer.p(true);
            return Unit.INSTANCE;
        };
    }

    static void startNode(cq composer) {
        composer.d0();
        if (composer.S) {
            composer.k(sp.b);
        } else {
            composer.m0();
        }
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tapInsideTheNodeRunsItsHandlerAndTapOutsideDoesNot() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        List<Long> taps = new ArrayList<>();
        owner.setContent(box(tapHandler(taps)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        owner.measure(spec, spec);
        owner.layout(0, 0, 100, 100);

        tap(owner, 20, 15);
        tap(owner, 75, 50);
        assertEquals(0, taps.size());
        tap(owner, 50, 55);
        tap(owner, 69, 69);
        assertEquals(2, taps.size());
        assertEquals(DrawScope.packFloats(39, 29), (long) taps.get(1));
    }
}
