package unnamed;

/** An interaction source as the focusable nodes see it: interactions are emitted into it. */
public interface InteractionSink {
    /** Hands interaction to everything collecting the source. */
    void emit(Object interaction);
}
