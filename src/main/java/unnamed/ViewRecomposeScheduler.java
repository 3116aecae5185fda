package unnamed;

/** The layer backing used before API 29: layers drawn for a host view through its draw helpers. */
public final class ViewRecomposeScheduler implements RecomposeScheduler {
    public final ComposeOwner view;
    public final ViewDrawHelper drawHelper;
    public final ViewLayerHelper layerHelper;

    public ViewRecomposeScheduler(ComposeOwner view, ViewDrawHelper drawHelper, ViewLayerHelper layerHelper) {
        this.view = view;
        this.drawHelper = drawHelper;
        this.layerHelper = layerHelper;
    }
}
