package unnamed;

/** A duration-based animation over animation vectors, {@link VectorizedSpec} under another name. */
public interface Renderer extends VectorizedSpec {
}
