package unnamed;

/** The layout node's constructor under its short name ({@link sp#b} is the one). */
public interface qq extends NodeConstructor {
}
