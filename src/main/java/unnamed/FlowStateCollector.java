package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A state flow collected into a state while remembered in a composition (collectAsState): the
 * state starts at the flow's value, each value the flow emits is set, and leaving the composition
 * stops the collector.
 */
public final class FlowStateCollector implements RememberObserver {
    public final StateFlow flow;
    public final CoroutineContext context;
    public final MutableState state;
    private Job job;

    public FlowStateCollector(StateFlow flow, CoroutineContext context) {
        this.flow = flow;
        this.context = context;
        this.state = ComposeNodeUpdater.mutableStateOf(flow.getValue());
    }

    @Override
    public void onRemembered() {
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((value, emitted) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, continuation));
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
