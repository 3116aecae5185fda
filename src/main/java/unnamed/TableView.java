package unnamed;

/** A reusable reader pointed at one table at a time. */
public final class TableView extends TableReader {
}
