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
public class BoxMeasurePolicyTest {
    @Rule
    public final Started started = new Started();

    @Test
    public void centredBoxSizesToItsLargestChildAndCentresTheSmallOne() {
        Activity activity = started.activity(Activity.class);
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        MeasurePolicy big = (scope, measurables, constraints) -> scope.layout(60, 40, placement -> Unit.INSTANCE);
        MeasurePolicy small = (scope, measurables, constraints) -> scope.layout(20, 10, placement -> Unit.INSTANCE);
        BoxMeasurePolicy box = new BoxMeasurePolicy(new lf(0f, 0f), false);
        owner.setContent((c, changed) -> {
            cq composer = (cq) c;
            ColumnMeasurePolicyTest.node(composer, box, ModifierCompanion.INSTANCE, () -> {
                ColumnMeasurePolicyTest.node(composer, big, ModifierCompanion.INSTANCE, () -> { });
                ColumnMeasurePolicyTest.node(composer, small, ModifierCompanion.INSTANCE, () -> { });
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        owner.measure(spec, spec);
        owner.layout(0, 0, 100, 100);

        LayoutNode boxNode = owner.root.children.get(0);
        LayoutNode smallNode = boxNode.children.get(1);
        assertEquals(60, boxNode.getWidth());
        assertEquals(40, boxNode.getHeight());
        assertEquals(20, smallNode.outerCoordinator.getX());
        assertEquals(15, smallNode.outerCoordinator.getY());
    }
}
