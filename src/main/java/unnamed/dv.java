package unnamed;

/** A modifier node that can be reached through its delegating node (Compose's DelegatableNode), under its short name. */
public interface dv {
}
