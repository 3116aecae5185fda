package unnamed;

/**
 * A failure while replaying recorded applier operations: it keeps the recorded objects, the
 * nodes whose groups were already ended, the opcodes and the position of the failing one.
 */
public final class ApplyException extends RuntimeException {
    public final ValueList objects;
    public final ValueList endedNodes;
    public final IntList opCodes;
    public final int position;

    public ApplyException(ValueList objects, ValueList endedNodes, IntList opCodes, int position, Exception cause) {
        super("Applying recorded operation " + (position >= 0 && position < opCodes.size ? opCodes.get(position) : -1)
                + " at " + position + " failed after ending " + endedNodes.size + " groups", cause);
        this.objects = objects;
        this.endedNodes = endedNodes;
        this.opCodes = opCodes;
        this.position = position;
    }
}
