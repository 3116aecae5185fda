package unnamed;

/** The default indication: a {@link PressIndicationNode}, a translucent overlay while pressed. */
public final class PressOverlay implements Decoration {
    public static final PressOverlay INSTANCE = new PressOverlay();

    @Override
    public ModifierNode create(ActorScope source) {
        return new PressIndicationNode(source);
    }
}
