package unnamed;

/**
 * A modifier node that gives the layout node's parent data: resolve takes the data of the nodes
 * after it (null for none) and returns the data including its own.
 */
public interface ParentDataNode {
    Object resolve(LayoutDensity density, Object previous);
}
