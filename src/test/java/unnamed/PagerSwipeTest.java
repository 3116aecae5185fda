package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import com.fan.cameratransfer.Started;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerSwipeTest {
    @Rule
    public final Started started = new Started();

    /** Five lazy pages that each fill the 100 x 100 owner, under the first commit's scrollable element. */
    static Function2 pager(PagerScrollState state) {
        return LazyListScrollTest.list(state, 5, 100);
    }

    @Test
    public void swipePastHalfAPageMakesTheNextPageCurrent() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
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
