package unnamed;

/** The layout node's constructor under another name ({@link sp#b} is the one). */
public interface NodeConstructor extends Composable {
}
