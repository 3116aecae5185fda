package unnamed;

/** A group's source information, as a slot table's source information map holds it. */
public final class SourceInfo {
}
