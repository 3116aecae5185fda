package unnamed;

/** A slot of composable content a host composable shows; {@link LazyContent} it is. */
public interface ContentSlot extends LazyContent {
}
