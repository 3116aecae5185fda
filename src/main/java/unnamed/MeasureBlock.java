/*
 * Measure lambda that measures the child with the incoming constraints, then reports either its
 * real size or a zero size. Zero is chosen only when the factory needs prediction and the
 * predicate, given the current value from $previous, returns false. The placeable is passed along
 * in either case.
 */
package unnamed;

public final class MeasureBlock extends AbstractLambda implements FlowCollector {
    public final Function predicate;
    public final ItemWrapper $previous;

    public MeasureBlock(Function function, ItemWrapper itemWrapper) {
        super(3);
        this.predicate = function;
        this.$previous = itemWrapper;
    }

    @Override
    public final Object measure(Object obj, Object obj2, Object obj3) {
        FunctionFactory functionFactory = (FunctionFactory) obj;
        Placeable placeable = ((MeasureContext) obj2).measure(((Constraints) obj3).value);
        long packedSize;
        if (functionFactory.needsPrediction()) {
            Object value = this.$previous.valueHolder.getValue();
            // The predicate must return a non-null Boolean, because the cast unboxes it.
            if (!(Boolean) this.predicate.apply(value)) {
                packedSize = 0L;
            } else {
                packedSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
            }
        } else {
            packedSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
        }
        return functionFactory.createDefault((int) (packedSize >> 32), (int) (packedSize & 4294967295L), EmptyMap.INSTANCE, new SizeHolder(placeable, 1));
    }
}
