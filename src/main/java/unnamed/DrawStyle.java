package unnamed;

/** How an indicator dot is drawn: filled, or as a ring. */
public enum DrawStyle {
    FILLED,
    OUTLINED
}
