package unnamed;

/** A UI modifier under its short name; every modifier instance implements it. */
public interface rr0 extends UiModifier {
    /** then under its short name. */
    default rr0 d(Modifier other) {
        return then(other);
    }
}
