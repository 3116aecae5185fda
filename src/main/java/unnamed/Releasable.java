package unnamed;

/** What a disposable effect returns: release undoes the effect when its group leaves. */
public interface Releasable {
    void release();
}
