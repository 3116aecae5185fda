package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Flow collector that hands each collected map of timestamps on to a state flow. */
public final class TimestampCollector implements FlowCollector {
    public final MutableStateFlow target;

    public TimestampCollector(MutableStateFlow target) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        this.target.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
