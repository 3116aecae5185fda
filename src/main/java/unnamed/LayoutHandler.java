package unnamed;

/** A layout modifier node under the name BoxLayoutNode keeps it by. */
public interface LayoutHandler extends LayoutModifier {
}
