package unnamed;

/** An arrangement for rows and columns alike (Compose's Arrangement.HorizontalOrVertical); its spacing is getWeight. */
public interface SpacingProvider extends VerticalArranger, LayoutArrangement {
}
