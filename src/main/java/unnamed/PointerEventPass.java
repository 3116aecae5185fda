package unnamed;

/** A pass of pointer event dispatch; {@link LoadState2} holds the three. */
public interface PointerEventPass {
    PointerEventPass Initial = LoadState2.Initial;
    PointerEventPass Main = LoadState2.Main;
    PointerEventPass Final = LoadState2.Final;
}
