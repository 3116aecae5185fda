package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The flow of what block reads, emitted again whenever a snapshot state it read changes (Compose's snapshotFlow). */
public final class BlockFlow implements Flow {
    private final Flow flow;

    public BlockFlow(kotlin.jvm.functions.Function0 block, Object unused) {
        this.flow = SnapshotStateKt.snapshotFlow(block);
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
