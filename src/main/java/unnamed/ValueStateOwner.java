package unnamed;

/**
 * Something that keeps its value in a state cell.
 */
public interface ValueStateOwner {
}
