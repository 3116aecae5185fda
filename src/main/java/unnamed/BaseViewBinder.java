package unnamed;

/**
 * An InsetsBuilderApi30 under its second name, for builders that also take window data from
 * other insets.
 */
public class BaseViewBinder extends InsetsBuilderApi30 {
    public BaseViewBinder() {
    }

    public BaseViewBinder(ViewContext insets) {
        super(insets);
    }

    /** Takes window data from other insets; this builder keeps none. */
    public void bindLayout(ViewContext other) {
    }
}
