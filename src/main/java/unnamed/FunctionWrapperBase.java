package unnamed;

/**
 * An alignment line with its merger: the block that combines two positions of the line (from
 * several children) into the one the parent reports. Lines made with a merger are horizontal.
 */
public abstract class FunctionWrapperBase extends AlignmentLine {
    public final Function2 merger;

    public FunctionWrapperBase(Function2 merger) {
        super(true);
        this.merger = merger;
    }

}
