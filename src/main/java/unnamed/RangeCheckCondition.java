/*
 * Answers a yes/no question about a ScrollPosition, chosen by kind. Kind 0 asks whether position
 * is below maxPosition; any other kind asks whether position is above 0. Both values are read
 * fresh on each get.
 */
package unnamed;

public final class RangeCheckCondition implements CancelSignal {
    public final int kind;
    public final ScrollPosition range;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return range.position.getIntValue() < range.maxPosition.getIntValue();
            default:
                return range.position.getIntValue() > 0;
        }
    }

    public RangeCheckCondition(ScrollPosition state, int kind) {
        this.kind = kind;
        this.range = state;
    }
}
