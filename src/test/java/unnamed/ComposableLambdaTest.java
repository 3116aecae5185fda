package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposableLambdaTest {
    /** A node tree of nothing: the composition here emits no nodes. */
    static final class NoApplier extends AbstractApplier<Object> {
        NoApplier() {
            super(new Object());
        }

        @Override
        public void insertTopDown(int index, Object instance) {
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
        }

        @Override
        public void remove(int index, int count) {
        }

        @Override
        public void move(int from, int to, int count) {
        }

        @Override
        public void onClear() {
        }
    }

    private Recomposer recomposer;
    private Composition composition;

    /** The runtime's recomposer on the main looper, its frames from FrameAwaiter over the Choreographer. */
    @Before
    public void startRecomposer() {
        Handler main = new Handler(Looper.getMainLooper());
        Choreographer choreographer = Choreographer.getInstance();
        CoroutineContext context = ExecutorsKt.from(main::post)
                .plus(new FrameAwaiter(choreographer, new UiDispatcher(choreographer)));
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        composition = CompositionKt.Composition(new NoApplier(), recomposer);
    }

    @After
    public void stop() {
        composition.dispose();
        recomposer.cancel();
    }

    private void setContent(ComposableLambda lambda) {
        composition.setContent((composer, changed) -> {
            lambda.invoke(new Composer(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Lets the runtime see state writes and runs the main looper through the next frame. */
    private static void nextFrame() {
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void stateWriteRecomposesTheLambdaKeepingItsRememberedValue() {
        MutableState label = new MutableState("first", null);
        List<Object> shown = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        setContent(new ComposableLambda(100, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            Object value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = new Object();
                composer.updateRememberedValue(value);
            }
            remembered.add(value);
            shown.add(label.getValue());
            return Unit.INSTANCE;
        }));
        assertEquals(List.of("first"), shown);

        label.setValue("second");
        nextFrame();

        assertEquals(List.of("first", "second"), shown);
        assertSame(remembered.get(0), remembered.get(1));
    }

    @Test
    public void effectIsReleasedWhenItsGroupLeaves() {
        MutableState showEffect = new MutableState(true, null);
        List<String> events = new ArrayList<>();
        setContent(new ComposableLambda(101, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            if ((Boolean) showEffect.getValue()) {
                composer.startReplaceGroup(7);
                Effects.effect("key", new Function1() {
                    @Override
                    public Object apply(Object scope) {
                        events.add("started");
                        return (Releasable) () -> events.add("released");
                    }
                }, composer);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }));
        assertEquals(List.of("started"), events);

        showEffect.setValue(false);
        nextFrame();

        assertEquals(List.of("started", "released"), events);
    }
}
