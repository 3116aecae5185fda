package unnamed;

/** The owner a {@link StateHolder2} keeps its counter for. */
public interface StateOwner {
}
