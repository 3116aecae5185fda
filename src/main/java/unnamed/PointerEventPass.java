package unnamed;

/** A pass of pointer event dispatch; {@link LoadState2} holds the three. */
public interface PointerEventPass {
}
