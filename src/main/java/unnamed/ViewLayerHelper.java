package unnamed;

/** The draw scope state a view-backed layer (before API 29) keeps between recordings. */
public final class ViewLayerHelper {
}
