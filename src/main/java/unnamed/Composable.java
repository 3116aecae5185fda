package unnamed;

/** The layout node's constructor under another name: call() makes a new node ({@link sp#b} is the one). */
public interface Composable extends ClickHandler {
}
