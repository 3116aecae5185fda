package unnamed;

/** A press was released. */
public final class q61 implements eg0 {
}
