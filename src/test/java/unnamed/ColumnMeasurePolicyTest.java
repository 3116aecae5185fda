package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.fan.cameratransfer.Started;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColumnMeasurePolicyTest {
    @Rule
    public final Started started = new Started();

    /** Emits one layout node with the policy and modifier, its content inside. */
    static void node(cq composer, MeasurePolicy policy, Modifier modifier, Runnable content) {
        composer.d0();
        if (composer.S) {
            composer.k(sp.b);
        } else {
            composer.m0();
        }
        rj0.F(composer, sp.e, policy);
        rj0.F(composer, sp.c, modifier);
        content.run();
        composer.p(true);
    }

    @Test
    public void weightedChildTakesTheRoomLeftAfterTheFixedChildAndTheGap() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        // A 40 x 30 leaf, and a leaf 20 wide as high as its minimum.
        MeasurePolicy fixed = (scope, measurables, constraints) -> scope.layout(40, 30, placement -> Unit.INSTANCE);
        MeasurePolicy filling = (scope, measurables, constraints) -> scope.layout(20, Constraints.minHeight(constraints), placement -> Unit.INSTANCE);
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(new SpacedArrangement(10f, true, null), new HorizontalAlignment(0f));
        owner.setContent((c, changed) -> {
            cq composer = (cq) c;
            node(composer, column, ModifierCompanion.INSTANCE, () -> {
                node(composer, fixed, ModifierCompanion.INSTANCE, () -> { });
                node(composer, filling, (Modifier) RatingFactory.createDefault(), () -> { });
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        owner.measure(spec, spec);
        owner.layout(0, 0, 100, 100);

        LayoutNode columnNode = owner.root.children.get(0);
        LayoutNode first = columnNode.children.get(0);
        LayoutNode second = columnNode.children.get(1);
        assertEquals(40, columnNode.getWidth());
        assertEquals(100, columnNode.getHeight());
        assertEquals(0, first.outerCoordinator.getY());
        assertEquals(0, first.outerCoordinator.getX());
        // 100 - 30 - 10 = 60 high, below the first child and the gap, centred across.
        assertEquals(60, second.getHeight());
        assertEquals(40, second.outerCoordinator.getY());
        assertEquals(10, second.outerCoordinator.getX());
    }
}
