package unnamed;

/** A state whose value is derived from other states (derivedStateOf's), read with getValue. */
public interface DerivedValue extends ValueSource {
}
