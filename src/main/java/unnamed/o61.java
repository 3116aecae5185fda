package unnamed;

/** A press was cancelled. */
public final class o61 implements eg0 {
}
