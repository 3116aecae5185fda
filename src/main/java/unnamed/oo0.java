package unnamed;

/** The mark that closes a job's node list to the kinds of node in a (kotlinx's ListClosed; 2: children). */
public final class oo0 {
    public final int a;

    public oo0(int a) {
        this.a = a;
    }
}
