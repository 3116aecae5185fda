package unnamed;

/** The component lost focus. */
public final class lc0 implements eg0 {
}
