package unnamed;

/** A press began. */
public final class p61 implements eg0 {
}
