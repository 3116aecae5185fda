package unnamed;

/** {@link RowMeasurePolicy} under the name the row policy cache hands out. */
public final class Content extends RowMeasurePolicy {
    public Content(ArrangementSpec horizontalArrangement, VerticalAlignment verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
