/*
 * Converts values between two parallel tables of sample points by passing the input and both
 * arrays to PtpPacketReader.interpolate. The two directions pass the arrays in swapped order.
 * Equality, hashing and the text form all follow the arrays' contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatColorTransfer {
    public final float[] _fromSpValues;
    public final float[] _toDpValues;

    public FontScaleConverter(float[] _fromSpValues, float[] _toDpValues) {
        // Both tables must pair up entry for entry and hold at least one point. The arrays are
        // kept as passed, not copied, so later edits by the caller change results and the hash.
        if (_fromSpValues.length != _toDpValues.length || _fromSpValues.length == 0) {
            ColorTransferHelper.throwIllegalArgumentMessage("Array lengths must match and be nonzero");
            throw null;
        }
        this._fromSpValues = _fromSpValues;
        this._toDpValues = _toDpValues;
    }

    @Override // unnamed.FloatColorTransfer
    public final float convertToLinear(float _fontScale) {
        return PtpPacketReader.interpolate(_fontScale, this._toDpValues, this._fromSpValues);
    }

    @Override // unnamed.FloatColorTransfer
    public final float convertFromLinear(float _dp) {
        return PtpPacketReader.interpolate(_dp, this._fromSpValues, this._toDpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || !(o instanceof FontScaleConverter)) return false;
            FontScaleConverter other = (FontScaleConverter) o;
            return Arrays.equals(this._fromSpValues, other._fromSpValues) && Arrays.equals(this._toDpValues, other._toDpValues);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by content: with array hashes 2 for from and 5 for to, the result is
        // 2*31+5 = 67.
        return Arrays.hashCode(this._toDpValues) + (Arrays.hashCode(this._fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromList = Arrays.toString(this._fromSpValues);
        fromList.getClass();
        String toList = Arrays.toString(this._toDpValues);
        toList.getClass();
        return "FontScaleConverter{fromSpValues=" + fromList + ", toDpValues=" + toList + "}";
    }
}
