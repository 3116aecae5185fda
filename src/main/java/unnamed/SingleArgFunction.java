package unnamed;

/** A one-argument function, {@link r50} under another name. */
public interface SingleArgFunction extends r50 {
}
