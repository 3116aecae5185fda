package unnamed;

/** {@link StaticLocal} under the name the theme's shape scale is kept in. */
public final class SpecLocal extends StaticLocal {
    public SpecLocal(ClickHandler factory) {
        super(factory);
    }
}
