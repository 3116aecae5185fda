package unnamed;

/** The function an embedded view calls with true to ask that its touches not be intercepted, false to allow it again. */
public interface MultiAction extends Function {
}
