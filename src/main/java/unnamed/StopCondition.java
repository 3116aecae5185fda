package unnamed;

/** Told the value scrolled so far, answers Boolean.TRUE when the scroll animation is to stop. */
public interface StopCondition extends Function {
}
