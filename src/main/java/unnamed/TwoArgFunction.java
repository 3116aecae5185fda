package unnamed;

/** A two-argument function, {@link Function2} under another name. */
public interface TwoArgFunction extends Function2 {
}
