package unnamed;

/** A one-argument callback; a {@link Function1} under the name the shell's callbacks use. */
public interface ClickHandler2 extends Function1 {
}
