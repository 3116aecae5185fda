package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The savers of text values, and save(value, saver, scope). A saved slot holding false (or null)
 * means no value. UNIT_SAVER and OFFSET_SAVER save lists of plain numbers; the style, link and
 * range savers keep the value itself (Compose's autoSaver: the registry holds it as it is).
 */
public final class Savers {
    /** A span style, kept as itself. */
    public static final ValueSaver STYLE_SAVER = new ValueSaver((scope, style) -> style, saved -> saved);

    /** An annotated text's list of ranges, kept as a copy of the list. */
    public static final SaverPair LIST_SAVER = new SaverPair((scope, list) -> new ArrayList((List) list), saved -> saved);

    /** A TextUnit ({@link PackedLong}) as [value, type index]. */
    public static final ValueSaver UNIT_SAVER = new ValueSaver(
            (scope, unit) -> {
                long packed = ((PackedLong) unit).packedValue;
                ArrayList saved = new ArrayList();
                saved.add(Float.intBitsToFloat((int) packed));
                saved.add((int) ((packed >> 32) & 0xFF));
                return saved;
            },
            saved -> new PackedLong(PackedLong.pack(((Number) ((List) saved).get(0)).floatValue(),
                    PackedLong.TYPES[((Number) ((List) saved).get(1)).intValue()])));

    /** {@link #UNIT_SAVER} under the name the text indent's saver takes it by. */
    public static final ValueSaver PACKED_LONG_SAVER = UNIT_SAVER;

    /** A link's styles, kept as themselves. */
    public static final ValueSaver CONTENT_SAVER = new ValueSaver((scope, styles) -> styles, saved -> saved);

    /** A keyed (clickable) link's styles, kept as themselves. */
    public static final ValueSaver KEYED_VALUE_SAVER = new ValueSaver((scope, styles) -> styles, saved -> saved);

    /** One annotated range, kept as itself. */
    public static final ValueSaver RANGE_SAVER = new ValueSaver((scope, range) -> range, saved -> saved);

    /** An offset as [x, y], or false for the unspecified offset (both halves NaN). */
    public static final TypedSaver OFFSET_SAVER = new TypedSaver(
            (scope, offset) -> {
                long packed = ((Offset) offset).packedValue;
                if ((packed & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
                    return Boolean.FALSE;
                }
                ArrayList saved = new ArrayList();
                saved.add(Float.intBitsToFloat((int) (packed >> 32)));
                saved.add(Float.intBitsToFloat((int) packed));
                return saved;
            },
            saved -> {
                if (Boolean.FALSE.equals(saved)) {
                    return new Offset(0x7FC000007FC00000L);
                }
                List list = (List) saved;
                return new Offset(((long) Float.floatToRawIntBits(((Number) list.get(0)).floatValue()) << 32)
                        | (Float.floatToRawIntBits(((Number) list.get(1)).floatValue()) & 0xFFFFFFFFL));
            });

    private Savers() {
    }

    /** The saved form of value through saver, or false when value is null. */
    public static Object save(Object value, ValueSaver saver, SaverScope scope) {
        return value == null ? Boolean.FALSE : saver.save.invoke(scope, value);
    }
}
