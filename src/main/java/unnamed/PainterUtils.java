package unnamed;

/** The icon composable ({@link ElevationSurface#icon}) and the remembered column policy ({@link ColumnLayout}) under the names some screens call. */
public final class PainterUtils {
    private PainterUtils() {
    }

    public static void icon(kd0 vector, String contentDescription, Modifier modifier, long tint, cq composer, int changed) {
        ElevationSurface.icon(vector, contentDescription, modifier, tint, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy createColumnPolicy(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberColumn(ArrangementSpec arrangement, AlignmentVertical alignment, cq composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
