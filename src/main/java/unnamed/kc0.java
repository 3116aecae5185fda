package unnamed;

/** The component gained focus. */
public final class kc0 implements eg0 {
}
