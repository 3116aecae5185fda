package unnamed;

/** The pointer started hovering over the component. */
public final class a30 implements eg0 {
}
