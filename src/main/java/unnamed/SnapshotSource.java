package unnamed;

/** A set of snapshot ids, {@link InvalidSet} under another name. */
public interface SnapshotSource extends InvalidSet {
}
