package unnamed;

/** An arrangement down a column (Compose's Arrangement.Vertical): {@link ArrangeStrategy#layoutChildren} places the sizes. */
public interface LayoutArrangement extends ArrangeStrategy {
}
