package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerSwipeTest {
    /** Five pages that each fill the 100 x 100 owner, under the first commit's scrollable element. */
    static Function2 pager(PagerScrollState state) {
        MeasurePolicy page = (scope, measurables, constraints) -> scope.layout(100, 100, placement -> Unit.INSTANCE);
        ScrollableElement scrollable = new ScrollableElement(state, true, false, () -> Unit.INSTANCE);
        MeasurePolicy policy = new LazyListMeasureScope(state);
        return (c, changed) -> {
            cq composer = (cq) c;
            PointerInputTest.startNode(composer);
            rj0.F(composer, sp.e, policy);
            rj0.F(composer, sp.c, scrollable);
            for (int i = 0; i < 5; i++) {
                PointerInputTest.startNode(composer);
                rj0.F(composer, sp.e, page);
                composer.p(true);
            }
            composer.p(true);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void swipePastHalfAPageMakesTheNextPageCurrent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeOwner owner = new ComposeOwner(activity);
        activity.setContentView(owner, new ViewGroup.LayoutParams(100, 100));
        PagerScrollState state = new PagerScrollState();
        owner.setContent(pager(state));
        LazyListScrollTest.layout(owner);
        DualModeAdapter adapter = new DualModeAdapter(value -> value, state, 1);
        assertEquals(0, state.currentPage());
        assertEquals(0, adapter.getFirstVisible());

        LazyListScrollTest.drag(owner, 90, 20);
        LazyListScrollTest.layout(owner);
        assertEquals(1, state.currentPage());
        assertEquals(0, adapter.getFirstIndex());
        assertEquals(70, adapter.getLastIndex());
        assertEquals(1, adapter.getFirstVisible());
        // Page 1 still lies 30 px below the top: the distance left to settle on it.
        assertEquals(30, adapter.getOffset(1));

        adapter.scrollTo(adapter.getFirstVisible());
        LazyListScrollTest.layout(owner);
        assertEquals(1, adapter.getFirstIndex());
        assertEquals(0, adapter.getLastIndex());
        assertEquals(1, state.currentPage());
    }
}
