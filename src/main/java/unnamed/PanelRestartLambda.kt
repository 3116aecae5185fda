package unnamed

/** The restart lambda of ColorProvider.renderPreviewPanel: composes the panel again with the same arguments. */
class PanelRestartLambda(
    private val modifier: UiModifier,
    private val state: ListScrollState,
    private val contentPadding: Padding,
    private val isVertical: Boolean,
    private val flingSpec: FlingHandler,
    private val userScrollEnabled: Boolean,
    private val overscroll: StretchOverscrollController,
    private val verticalAlignment: AlignmentVertical?,
    private val arrangement: ArrangeStrategy?,
    private val alignmentKey: AlignmentKey?,
    private val edgeAlignment: ArrangeStrategy?,
    private val content: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2 {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        ColorProvider.renderPreviewPanel(
            modifier, state, contentPadding, isVertical, flingSpec, userScrollEnabled, overscroll, verticalAlignment, arrangement,
            alignmentKey, edgeAlignment, content, composer as Composer, changed or 1, changed1, defaults
        )
        return Unit.instance
    }
}
