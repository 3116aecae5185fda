package unnamed;

/**
 * The arguments of one recorded slot-table operation: its int operands and its object operands.
 */
public final class MoveParams {
    public final int[] ints;
    public final Object[] objects;

    public MoveParams(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object get(int index) {
        return objects[index];
    }
}
