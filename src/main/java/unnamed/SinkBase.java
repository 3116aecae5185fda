package unnamed;

/** Marker for a mutable collection. */
public interface SinkBase {
}
