package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import com.fan.cameratransfer.Started;
import java.time.Duration;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyListScrollTest {
    @Rule
    public final Started started = new Started();

    /**
     * A lazy list of 30 items 20 px high under the first commit's scrollable element, in a 100 x
     * 100 owner. The items are single-item intervals as QueuedRequest.invoke$default adds them
     * (QueuedRequest itself waits for ValueConverter, its content type lambda).
     */
    static Function2 list(ListScrollState state) {
        return list(state, 30, 20);
    }

    /** count items height px high. */
    static Function2 list(ListScrollState state, int count, int height) {
        MeasurePolicy item = (scope, measurables, constraints) -> scope.layout(100, height, placement -> Unit.INSTANCE);
        ScrollableElement scrollable = new ScrollableElement(state, true, false, () -> Unit.INSTANCE);
        IntervalList queue = new IntervalList();
        for (int i = 0; i < count; i++) {
            ComposableLambda content = new ComposableLambda(1, true, (Function3) (scope, c, changed) -> {
                cq composer = (cq) c;
                PointerInputTest.startNode(composer);
                rj0.F(composer, sp.e, item);
                composer.p(true);
                return Unit.INSTANCE;
            });
            queue.addInterval(1, new ItemInterval(null, (Function) index -> null, new ComposableLambda(-857469575, true, new ItemContentLambda(2, content))));
        }
        WifiHelper items = new WifiHelper(0) {
            @Override
            public IntervalList getQueue() {
                return queue;
            }
        };
        return (c, changed) -> {
            Composer composer = (Composer) c;
            CompositionContext parent = ComposablesKt.rememberCompositionContext(composer.real, 0);
            Object policy = composer.rememberedValue();
            if (policy == ComposerConstants.EMPTY) {
                policy = new LazyListMeasureScope(state, parent);
                composer.updateRememberedValue(policy);
            }
            ((LazyListMeasureScope) policy).setContent(items);
            PointerInputTest.startNode(composer);
            rj0.F(composer, sp.e, policy);
            rj0.F(composer, sp.c, scrollable);
            composer.p(true);
            return Unit.INSTANCE;
        };
    }

    /** The items composed under the list node (the owner's root holds the list node). */
    static int composedItems(ComposeOwner owner) {
        return owner.root.children.get(0).children.size();
    }

    static void layout(ComposeOwner owner) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        owner.measure(spec, spec);
        owner.layout(0, 0, 100, 100);
    }

    static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    static int firstVisible(ListScrollState state) {
        return ((VisibleItem) state.layoutInfo().visibleItems.get(0)).index;
    }

    @Test
    public void dragUpShowsLaterItemsAndStopsAtTheEnd() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner, new ViewGroup.LayoutParams(100, 100));
        ListScrollState state = new ListScrollState();
        owner.setContent(list(state));
        layout(owner);
        List visible = state.layoutInfo().visibleItems;
        assertEquals(5, visible.size());
        assertEquals(0, firstVisible(state));
        assertEquals(5, composedItems(owner));

        drag(owner, 90, 20);
        layout(owner);
        assertEquals(3, firstVisible(state));
        assertEquals(-10, ((VisibleItem) state.layoutInfo().visibleItems.get(0)).offset);
        assertEquals(6, composedItems(owner));
        assertFalse((Boolean) new ScrollAtEndCheck(state, false, false, new MutableState(true, null), new MutableState(false, null), new MutableState(false, null)).evaluate());

        for (int i = 0; i < 6; i++) {
            drag(owner, 95, 5);
        }
        layout(owner);
        assertEquals(25, firstVisible(state));
        assertEquals(29, ((VisibleItem) CollectionHelpers.last(state.layoutInfo().visibleItems)).index);
        assertTrue((Boolean) new ScrollAtEndCheck(state, false, false, new MutableState(true, null), new MutableState(false, null), new MutableState(false, null)).evaluate());
    }

    @Test
    public void aListShorterThanTheOwnerStaysAtItsTopWhenDragged() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner, new ViewGroup.LayoutParams(100, 100));
        ListScrollState state = new ListScrollState();
        owner.setContent(list(state, 3, 20));
        layout(owner);

        drag(owner, 50, 40);
        layout(owner);
        assertEquals(0, firstVisible(state));
        assertEquals(0, ((VisibleItem) state.layoutInfo().visibleItems.get(0)).offset);
        assertEquals(3, state.layoutInfo().visibleItems.size());
    }

    @Test
    public void scrollToThroughTheAdapterShowsThatItemFirst() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner, new ViewGroup.LayoutParams(100, 100));
        ListScrollState state = new ListScrollState();
        owner.setContent(list(state));
        layout(owner);
        DualModeAdapter adapter = new DualModeAdapter(value -> value, state, 0);

        adapter.scrollTo(10);
        layout(owner);
        assertEquals(10, adapter.getFirstIndex());
        assertEquals(14, adapter.getFirstVisible());
        assertEquals(40, adapter.getOffset(12));
        assertEquals(200, adapter.getOffset(20));
    }

    /** Items keyed as QueuedRequest keys them, each remembering an object it puts in seen under its key. */
    static WifiHelper keyedItems(String[] keys, java.util.Map<String, Object> seen) {
        MeasurePolicy item = (scope, measurables, constraints) -> scope.layout(100, 20, placement -> Unit.INSTANCE);
        IntervalList queue = new IntervalList();
        for (String key : keys) {
            ComposableLambda content = new ComposableLambda(1, true, (Function3) (scope, c, changed) -> {
                Composer composer = (Composer) c;
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new Object();
                    composer.updateRememberedValue(remembered);
                }
                seen.put(key, remembered);
                PointerInputTest.startNode(composer);
                rj0.F(composer, sp.e, item);
                composer.p(true);
                return Unit.INSTANCE;
            });
            queue.addInterval(1, new ItemInterval(new SelectorLambda(13, key), (Function) index -> null, new ComposableLambda(-857469575, true, new ItemContentLambda(2, content))));
        }
        return new WifiHelper(0) {
            @Override
            public IntervalList getQueue() {
                return queue;
            }
        };
    }

    @Test
    public void aKeyedItemKeepsItsStateWhenItMoves() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner, new ViewGroup.LayoutParams(100, 100));
        java.util.Map<String, Object> seen = new java.util.HashMap<>();
        MutableState content = new MutableState(keyedItems(new String[] {"a", "b", "c"}, seen), null);
        ListScrollState state = new ListScrollState();
        owner.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            CompositionContext parent = ComposablesKt.rememberCompositionContext(composer.real, 0);
            Object policy = composer.rememberedValue();
            if (policy == ComposerConstants.EMPTY) {
                policy = new LazyListMeasureScope(state, parent);
                composer.updateRememberedValue(policy);
            }
            ((LazyListMeasureScope) policy).setContent((WifiHelper) content.getValue());
            PointerInputTest.startNode(composer);
            rj0.F(composer, sp.e, policy);
            composer.p(true);
            return Unit.INSTANCE;
        });
        layout(owner);
        Object a = seen.get("a");

        content.setValue(keyedItems(new String[] {"z", "a", "b", "c"}, seen));
        layout(owner);
        layout(owner);
        assertEquals(4, state.layoutInfo().visibleItems.size());
        assertTrue(seen.get("z") != null);
        assertTrue(a == seen.get("a"));
    }
}
