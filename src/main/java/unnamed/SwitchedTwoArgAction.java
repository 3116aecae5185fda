/*
 * Composable callback that draws a labelled row from a tag and a time. It checks that the Integer
 * argument is not null and otherwise ignores its value. Kind 0 calls drawSizeLabel with
 * adjustFlags(7) and a CancelSignal target; any other kind calls DeviceStatusRow with
 * adjustFlags(385) and an OutputFormat target.
 */
package unnamed;

public final class SwitchedTwoArgAction
implements TwoArgFunction {
    public final int kind;
    public final String tag;
    public final long timeMillis;
    public final Object target;

    public SwitchedTwoArgAction(String string, long l, Object object, int n, int n2) {
        // The last constructor argument becomes kind: 0 selects drawSizeLabel and any other value
        // selects DeviceStatusRow.
        this.kind = n2;
        this.tag = string;
        this.timeMillis = l;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UnitResult unit;
        int n = this.kind;
        UnitResult unit2 = unit = UnitResult.instance;
        Object object3 = this.target;
        switch (n) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                n = MediaStoreHelper.adjustFlags(385);
                DrawHelpers.DeviceStatusRow(this.tag, this.timeMillis, (OutputFormat)object3, composer, n);
                return unit2;
            }
            case 0: 
        }
        object3 = (CancelSignal)object3;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        n = MediaStoreHelper.adjustFlags(7);
        GalleryComposables.drawSizeLabel(this.tag, this.timeMillis, (CancelSignal)object3, composer, n);
        return unit;
    }
}
