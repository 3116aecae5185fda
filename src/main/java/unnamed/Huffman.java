package unnamed;

/**
 * Compose's VectorNode: a node of a vector image, a group of nodes or a path.
 */
public abstract class Huffman {
}
