package unnamed;

/** The camera panel's control views. */
public final class ControlViews {
    private ControlViews() {
    }

    /**
     * A camera control's button: its choices under its name, the current one marked; a tap on
     * another hands its index to onSelect, 关闭 hands -1. While selected (being written) or marked it
     * takes no taps.
     */
    public static void controlButton(CacheConfig config, boolean selected, r50 onSelect, Modifier modifier, boolean marked, cq composer, int changed) {
        CameraComponents.ParameterOptionList(config.state.label, config.options, config.selectedIndex(), selected || marked, index -> onSelect.invoke(index),
                new CancelSignal() {
                    @Override
                    public Object call() {
                        return onSelect.invoke(-1);
                    }
                }, modifier, composer, 0);
    }
}
