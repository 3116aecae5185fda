package unnamed;

/** The density side of a measure scope (Compose's IntrinsicMeasureScope): {@link FunctionFactory} builds on it. */
public interface FunctionFactoryBase extends Density {
    LayoutDirectionMode getLayoutDirection();
}
