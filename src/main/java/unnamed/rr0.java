package unnamed;

/** A UI modifier under its short name; every modifier instance implements it. */
public interface rr0 extends UiModifier {
}
