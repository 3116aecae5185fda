package unnamed;

/**
 * Makes a Component for a Descriptor.
 */
public interface Creator extends Provider {
    Component create(Descriptor descriptor);
}
