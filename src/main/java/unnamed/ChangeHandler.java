package unnamed;

/**
 * A no-argument callback over a state cell, by kind: 24 and 25 put the consent dialog's user
 * agreement and privacy policy notice in the banner cell, 27 ends the first-launch permission step
 * (its cell false), and 26, 28 and 29 clear the cell (dismiss the banner, the update screen, the
 * option list).
 */
public final class ChangeHandler implements CancelSignal {
    public final MutableCell cell;
    public final int kind;

    public ChangeHandler(MutableCell cell, int kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object fire() {
        switch (kind) {
            case 24:
                cell.setValue(new ErrorInfo("\u7528\u6237\u534f\u8bae"));
                break;
            case 25:
                cell.setValue(new ErrorInfo("\u9690\u79c1\u653f\u7b56"));
                break;
            case 27:
                cell.setValue(Boolean.FALSE);
                break;
            default:
                cell.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
