package unnamed;

/** What a remembered node is made from. */
public class NodeSpec {
}
