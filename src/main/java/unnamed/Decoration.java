package unnamed;

/** An indication: makes, for an interaction source, the node that draws its interactions. */
public interface Decoration {
    ModifierNode create(ActorScope source);
}
