package unnamed;

/** Told once the work it waits for is done. */
public interface Completion {
    void complete();
}
