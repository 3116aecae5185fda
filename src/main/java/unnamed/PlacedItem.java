package unnamed;

/** An entry a {@link RendererTrackPolicy} chooses among; the policy reads no members of it. */
public interface PlacedItem {
}
