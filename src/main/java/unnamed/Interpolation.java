package unnamed;

/** A shared helper of the given kind; PopupMode keeps one of kind 5 as its saver. */
public final class Interpolation {
    public final int kind;

    public Interpolation(int kind) {
        this.kind = kind;
    }
}
