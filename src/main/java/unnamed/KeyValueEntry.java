package unnamed;

/** A registration that a {@link KeyValueStore} hands back from obtain. */
public interface KeyValueEntry {
}
