package unnamed;

/**
 * A modifier node told when its layout is placed (Compose's LayoutAwareModifierNode.onPlaced):
 * k, onUpdate(UpdateEvent) and onUpdate(Timeline) are the same call, an implementation overrides one.
 */
public interface PlaybackListener extends ii0 {
    @Override
    default void k(ki0 target) {
        onUpdate(target);
    }

    default void onUpdate(UpdateEvent event) {
        onUpdate((Timeline) event);
    }

    default void onUpdate(Timeline coordinates) {
    }
}
