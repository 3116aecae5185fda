package unnamed;

/** The traverse keys of haze nodes: Source, a node whose content effects draw blurred. */
public enum SourceType {
    Source
}
