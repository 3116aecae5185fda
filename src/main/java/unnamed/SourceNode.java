package unnamed;

import java.util.ArrayList;

/**
 * A node of a group's source information: its children are anchors of groups and nested nodes,
 * or null when it has none.
 */
public final class SourceNode {
    public ArrayList children;
}
