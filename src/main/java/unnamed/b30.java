package unnamed;

/** The pointer stopped hovering over the component. */
public final class b30 implements eg0 {
}
