/*
 * Holds a final current value and a range starting at zero, with value equality; ZERO is the
 * shared instance with current 0 and a range ending at 0.
 */
package unnamed;

public class ProgressBarRangeInfo {
	public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, new FloatRangeFromZero(0.0f));
	public final float current;
	public final FloatRangeFromZero range;

	public ProgressBarRangeInfo(float current, FloatRangeFromZero range) {
		this.current = current;
		this.range = range;
		// NaN is rejected through the helper; the trailing throw null runs only if that helper
		// returns.
		if (Float.isNaN(current)) {
			ColorTransferHelper.throwIllegalArgumentMessage("current must not be NaN");
			throw null;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ProgressBarRangeInfo) {
			ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
			float f3 = progressBarRangeInfo.current;
			if (this.current == f3 && this.range.equals(progressBarRangeInfo.range)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Steps is fixed at 0, which is why the last term adds 0 and toString prints steps=0.
		return ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31) + 0;
	}

	@Override
	public final String toString() {
		return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
	}
}
