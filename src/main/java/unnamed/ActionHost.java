package unnamed;

/** Something that may have an interaction source (ActorScope) its interactions go to; null when it has none. */
public interface ActionHost {
    ActorScope getActorScope();
}
