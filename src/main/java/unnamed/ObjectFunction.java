package unnamed;

/** A one-argument function, {@link r50} under another name. */
public interface ObjectFunction extends r50 {
}
