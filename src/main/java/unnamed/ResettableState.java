package unnamed;

/** A value in a removed slot that is reset rather than told (a restart scope that stops recomposing). */
public interface ResettableState {
    void reset();
}
