package unnamed;

/** A node's apply check under the name some layouts hold it by; every {@link StateMapper} is one. */
public interface HashSetter extends Function {
}
