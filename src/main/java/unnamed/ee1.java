package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The save functions of the text savers ({@link ie1}), (scope, value) to what a bundle holds;
 * kind picks the value's type. Packed value classes save their packed number, objects a list.
 */
public final class ee1 implements Function2 {
    public final int kind;

    public ee1(byte unused, int kind) {
        this.kind = kind;
    }

    /** The values as a saved list. */
    static ArrayList list(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 0:
                return ((OffsetValue) value).packed;
            case 1:
                return ((IntOffset) value).packedValue;
            case 2:
                return ((IntSize) value).packedValue;
            case 3:
                return ((ValueWrapper) value).value;
            case 4:
                return ((PackedField) value).value;
            case 5:
                return ((Offset) value).packedValue;
            case 6: {
                Shadow shadow = (Shadow) value;
                return list(shadow.color, shadow.offset, shadow.blurRadius);
            }
            case 7:
                return ((Size2) value).packedValue;
            case 8:
                return ((TransformOrigin) value).packedValue;
            case 9:
                return ((FontSpec) value).weight;
            case 10:
                return list(((LongPair) value).first, ((LongPair) value).second);
            case 11:
                return (String) value;
            case 12:
                return new ArrayList((List) value);
            case 13:
                return ((DimensionValue) value).value;
            case 14:
                return ((TextRangeValue) value).packedValue;
            case 15:
                return ((ConstraintsValue) value).value;
            case 16:
                return ((BaselineShiftValue) value).multiplier;
            case 17: {
                ArrayList tags = new ArrayList();
                for (Object locale : ((LocaleListValue) value).locales) {
                    tags.add(ie1.a(locale, ie1.h, (jd1) scope));
                }
                return tags;
            }
            case 18:
                return list(((TextIndentValue) value).firstLine, ((TextIndentValue) value).restLine);
            case 19:
                return ((Locale) value).toLanguageTag();
            case 20: {
                TextRange range = (TextRange) value;
                return list(range.start, range.end, range.reversed);
            }
            default:
                throw new IllegalStateException("ee1 kind " + kind);
        }
    }
}
