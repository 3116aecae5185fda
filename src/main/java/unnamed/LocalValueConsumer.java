package unnamed;

/** A modifier node that reads composition locals where it sits (through AnimationFactory.readValue); it adds no members. */
public interface LocalValueConsumer {
}
