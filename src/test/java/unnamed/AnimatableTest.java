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
    public void animateToEndsAtTheTargetAsFramesPass() {
        // Frames come only as the clock passes each 16 ms vsync, not whenever one is posted.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FrameClockImpl clock = new FrameClockImpl(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
        CoroutineContext context = clock.plus(clock.frameClock);
        Painter animatable = new Painter(0f, FloatConversions.floatConverter, null);
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.DEFAULT,
                (scope, continuation) -> animatable.animateTo(100f, new FloatSpec(1f, 1500f, null), 0f, null, continuation));

        for (int frame = 0; frame < 6; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        float partWay = (Float) animatable.getValue();
        assertTrue(animatable.isRunning());
        assertTrue("moved toward the target: " + partWay, partWay > 0f && partWay < 100f);
        assertEquals(100f, (Float) animatable.getTargetValue(), 0f);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(job.isCompleted());
        assertEquals(100f, (Float) animatable.getValue(), 0f);
        assertFalse(animatable.isRunning());
    }
}
