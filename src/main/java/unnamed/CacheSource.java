package unnamed;

import java.util.Objects;

/**
 * One choice of a camera setting: its label, its property value and the PTP data type the value
 * is written with. Fields read under two names hold the same value.
 */
public final class CacheSource {
    public final String name;
    public final String key;
    public final long value;
    public final long longValue;
    public final int dataType;
    public final int intValue;

    public CacheSource(String name, long value, int dataType) {
        this.name = name;
        this.key = name;
        this.value = value;
        this.longValue = value;
        this.dataType = dataType;
        this.intValue = dataType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheSource)) {
            return false;
        }
        CacheSource that = (CacheSource) other;
        return Objects.equals(this.name, that.name) && this.value == that.value && this.dataType == that.dataType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.value, this.dataType);
    }

    @Override
    public final String toString() {
        return "CacheSource(name=" + this.name + ", value=" + this.value + ", dataType=" + this.dataType + ")";
    }
}
