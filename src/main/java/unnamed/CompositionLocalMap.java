package unnamed;

/**
 * The composition locals in effect at a point of the composition (what a layout node keeps and a
 * modifier node reads); get gives a local's value there.
 */
public interface CompositionLocalMap {
    Object get(Object local);
}
