package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The restore functions of the text savers ({@link ie1}): the value again from what {@link ee1}, ib or ar1 saved; kind picks the type. */
public final class fe1 implements Function1 {
    public final int kind;

    public fe1(int kind) {
        this.kind = kind;
    }

    static long number(Object saved) {
        return ((Number) saved).longValue();
    }

    @Override
    public Object invoke(Object saved) {
        List list = saved instanceof List ? (List) saved : null;
        switch (kind) {
            case 0: {
                Object indent = list.get(3);
                return new ParagraphStyleValue((Integer) list.get(0), (Integer) list.get(1), number(list.get(2)),
                        Boolean.FALSE.equals(indent) ? null : (TextIndentValue) ie1.d.restore(indent));
            }
            case 1:
                return new IntOffset(number(saved));
            case 2:
                return new IntSize(number(saved));
            case 3:
                return new TextDecorationValue((Integer) saved);
            case 4:
                return new ValueWrapper((Integer) saved);
            case 5:
                return new PackedField((Integer) saved);
            case 6:
                return new Offset(number(saved));
            case 7:
                return new Size2(number(saved));
            case 8:
                return new TransformOrigin(number(saved));
            case 9:
                return new LongPair(number(list.get(0)), number(list.get(1)));
            case 10:
                return (String) saved;
            case 11:
                return new Shadow(number(list.get(0)), number(list.get(1)), (Float) list.get(2));
            case 12:
                return new ArrayList(list);
            case 13:
                return new DimensionValue((Float) saved);
            case 14:
                return new TextRangeValue(number(saved));
            case 15:
                return new FontWeightValue((Integer) saved);
            case 16:
                return new ConstraintsValue(number(saved));
            case 17:
                return new BaselineShiftValue((Float) saved);
            case 18:
                return new TextIndentValue(number(list.get(0)), number(list.get(1)));
            case 19: {
                ArrayList locales = new ArrayList();
                for (Object tag : list) {
                    locales.add(ie1.h.restore(tag));
                }
                return new LocaleListValue(locales);
            }
            case 20:
                return Locale.forLanguageTag((String) saved);
            default:
                throw new IllegalStateException("fe1 kind " + kind);
        }
    }
}
