package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.snapshots.Snapshot;
import org.junit.Test;

public class StatefulValueHolderTest {
    /** A local whose offered values go into a state cell. */
    static final class Local extends StatefulValueHolder {
        Local() {
            super(() -> "default");
        }

        @Override
        public StateRequest toRequest(Object input) {
            return new StateRequest(input, true, false, null);
        }
    }

    @Test
    public void aNewValueGoesIntoTheSameCellAndADerivedStateRecomputes() {
        Local local = new Local();
        StateValue held = local.resolveState(local.toRequest("a"), null);
        ValueHolder shout = StateHelpers.derivedStateOf(null, () -> held.getValue() + "!");
        assertEquals("a!", shout.getValue());

        Snapshot.Companion.sendApplyNotifications();
        assertSame(held, local.resolveState(local.toRequest("b"), held));
        assertEquals("b!", shout.getValue());
    }
}
