package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.time.Duration;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTest {
    @Test
    public void animateToZeroEndsAtZeroAsFramesPass() {
        // Frames come only as the clock passes each 16 ms vsync, not whenever one is posted.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FrameClockImpl clock = new FrameClockImpl(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
        CoroutineContext context = clock.plus(clock.frameClock);
        ZeroAnimationState animation = new ZeroAnimationState(new FloatSpec(1f, 1500f, null));
        animation.value = 100f;
        float[] moved = {0f};
        DeltaConsumer beforeFrame = new DeltaConsumer() {
            @Override
            public Object invoke(Object delta) {
                moved[0] += (Float) delta;
                return Unit.INSTANCE;
            }
        };
        CancelSignal afterFrame = new CancelSignal() {
            @Override
            public Object fire() {
                return Unit.INSTANCE;
            }
        };
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.DEFAULT,
                (scope, continuation) -> animation.animateToZero(beforeFrame, afterFrame, continuation));

        for (int frame = 0; frame < 6; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        float partWay = animation.value;
        assertFalse(job.isCompleted());
        assertTrue("moved toward zero: " + partWay, partWay > 0f && partWay < 100f);

        for (int frame = 0; frame < 120 && !job.isCompleted(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(job.isCompleted());
        assertEquals(0f, animation.value, 0f);
        assertEquals(100f, moved[0], 0.001f);
    }
}
