package unnamed;

/** The mutable int-to-object map ({@link iv0}) under its other name; every iv0 is one. */
public abstract class IntObjectHashMap extends IntObjectMap {
}
