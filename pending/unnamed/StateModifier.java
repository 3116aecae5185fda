package unnamed;

public final class StateModifier extends ModifierNode implements Modifier2 {
    public boolean enabled;
    public float amount;

    @Override
    public final Object resolve(LayoutDensity context, Object previous) {
        // A previous WeightParentData is mutated in place and returned rather than copied.
        WeightParentData layoutChildData = (previous instanceof WeightParentData) ? (WeightParentData) previous : null;
        if (layoutChildData == null) {
            layoutChildData = new WeightParentData();
            layoutChildData.weight = 0.0f;
            layoutChildData.fill = true;
        }
        // These overwrite any previous values, including the defaults just set above.
        layoutChildData.weight = amount;
        layoutChildData.fill = enabled;
        return layoutChildData;
    }
}
