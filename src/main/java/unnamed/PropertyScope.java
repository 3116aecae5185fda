package unnamed;

/** The receiver of a converter block that does nothing with it (ValueConverter kind 2). */
public interface PropertyScope {
}
