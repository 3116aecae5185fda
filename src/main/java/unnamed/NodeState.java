package unnamed;

/** A state object a node element hands to its node; elements compare it by equality. */
public class NodeState {
}
