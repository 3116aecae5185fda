package unnamed;

import androidx.compose.runtime.SnapshotLongStateKt;

/**
 * A long state cell: its value lives in a snapshot long state of the Compose runtime, so a read
 * during composition is recorded and a write recomposes the readers.
 */
public class MutableLongState implements androidx.compose.runtime.MutableLongState, w21 {
    private final androidx.compose.runtime.MutableLongState cell;

    public MutableLongState(long value) {
        this.cell = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    @Override
    public long getLongValue() {
        return cell.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        cell.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return getLongValue();
    }

    @Override
    public void setValue(Long value) {
        setLongValue(value);
    }

    @Override
    public Long component1() {
        return getLongValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
        return value -> {
            setLongValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + getLongValue() + ")";
    }

    /** {@link #setLongValue} under the short name. */
    @Override
    public void h(long value) {
        setLongValue(value);
    }
}
