package unnamed;

/** The density parent data modifiers resolve their data in (a layout node's coordinator). */
public interface LayoutDensity extends Density {
}
