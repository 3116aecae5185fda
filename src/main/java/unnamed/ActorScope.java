package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An interaction source: every interaction emitted into it (a {@link PressInteraction} and the
 * like) goes, in order, to each collector attached at that moment.
 */
public class ActorScope implements InteractionSink {
    private final CopyOnWriteArrayList<UnaryFunction> collectors = new CopyOnWriteArrayList<>();

    /** Hands interaction to every collector. */
    @Override
    public void emit(Object interaction) {
        for (UnaryFunction collector : collectors) {
            collector.invoke(interaction);
        }
    }

    /** Emits interaction without waiting; always delivered, so always true. */
    public boolean release(Object interaction) {
        emit(interaction);
        return true;
    }

    /** Starts handing later interactions to collector. */
    public void collect(UnaryFunction collector) {
        collectors.add(collector);
    }

    /** Stops handing interactions to collector. */
    public void stopCollecting(UnaryFunction collector) {
        collectors.remove(collector);
    }
}
