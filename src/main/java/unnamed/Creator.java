/*
 * Provider that builds a VectorizedSpec from a ListenerPair descriptor.
 */
package unnamed;

public interface Creator extends Provider {
    VectorizedSpec create(ListenerPair descriptor);
}
