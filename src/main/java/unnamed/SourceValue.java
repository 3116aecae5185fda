package unnamed;

/** The range of item indices a list state keeps keys for. */
public interface SourceValue {
}
