package unnamed;

/** The entries a list shows ({@link ListUtils#renderList}), in the order they were added. */
public final class Recorder extends java.util.ArrayList<Object> {
}
