package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * An int state cell: its value lives in a snapshot int state of the Compose runtime, so a read
 * during composition is recorded and a write recomposes the readers. Its callers name the read
 * getIntValue, getCount or get, and the write setIntValue, setCount, setValue, setProgress or set.
 */
public class MutableCounter implements androidx.compose.runtime.MutableIntState, ProgressValue, IntState, v21 {
    private final androidx.compose.runtime.MutableIntState cell;

    public MutableCounter(int value) {
        this.cell = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    @Override
    public int getIntValue() {
        return cell.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        cell.setIntValue(value);
    }

    public int getCount() {
        return getIntValue();
    }

    public int get() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    @Override
    public void setProgress(int value) {
        setIntValue(value);
    }

    public void set(int value) {
        setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    public void setValue(int value) {
        setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }

    @Override
    public Integer component1() {
        return getIntValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() {
        return value -> {
            setIntValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + getIntValue() + ")";
    }

    /** {@link #getIntValue} under its short name. */
    @Override
    public int g() {
        return getIntValue();
    }

    /** {@link #setIntValue} under its short name. */
    @Override
    public void h(int value) {
        setIntValue(value);
    }
}
