package unnamed;

/** The measure parameters of a lazy panel; {@link LazyLayoutHost} measures its items with them (a vertical list of the state's items). */
public final class PanelMeasurePolicy {
    public final ListScrollState state;
    public final boolean isVertical;
    public final Padding contentPadding;
    public final PropertyRef itemProvider;
    public final ArrangeStrategy verticalArrangement;
    public final ArrangeStrategy horizontalArrangement;
    public final TaskScope scope;
    public final StateHolder graphicsContext;
    public final Prefetcher prefetchScheduler;
    public final AlignmentVertical horizontalAlignment;
    public final AlignmentKey verticalAlignment;

    public PanelMeasurePolicy(ListScrollState state, boolean isVertical, Padding contentPadding, PropertyRef itemProvider,
            ArrangeStrategy verticalArrangement, ArrangeStrategy horizontalArrangement, TaskScope scope, StateHolder graphicsContext,
            Prefetcher prefetchScheduler, AlignmentVertical horizontalAlignment, AlignmentKey verticalAlignment) {
        this.state = state;
        this.isVertical = isVertical;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.scope = scope;
        this.graphicsContext = graphicsContext;
        this.prefetchScheduler = prefetchScheduler;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }
}
