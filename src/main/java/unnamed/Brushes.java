/*
 * Holds one int type that selects behaviour in the instance methods, used as an arrangement, scale
 * rule, spacing and clock object, plus static helpers. The helpers encode integers as
 * little-endian bytes, delete icon spans around a collapsed cursor, and build gradients whose
 * start and end points are two floats packed into one long. The instance methods read only type
 * and hold no other state.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class Brushes implements ScaleRule, SpacingProvider, VerticalArranger, ForegroundStyle, LayoutArrangement, ArrangeStrategy, CoroutineContextKey, NanoClock {
    public static final Brushes Start = new Brushes(0);
    public static final Brushes CenterArrangement = new Brushes(1);
    public static final Brushes End = new Brushes(2);
    public static final EmptyState Unset = new EmptyState();
    /** The unspecified text foreground, as text styles read it here. */
    public static final ForegroundStyle UNSPECIFIED = ForegroundStyle.UNSPECIFIED;
    /**
     * Selects the branch in arrange, layoutChildren, calculateScale and toString. The values those
     * methods test are 9, 10, 18, 19, 21 and 22; every other value takes their default branch.
     */
    public final int type;

    public Brushes() {
        // The no-argument form always uses type 11, which no switch here names, so it gets each
        // default branch.
        this.type = 11;
        new IntKeyedBase(16);
        long[] emptyGroup = HashTables.EMPTY_GROUP;
        new ObjectMultiMap();
    }

    public Brushes(int i) {
        this.type = i;
    }

    /**
     * The width depends on pdType: 1 or 2 gives one byte, 3 or 4 gives two, 5 or 6 gives four. Any
     * other pdType returns null. Only the low bytes of value are kept. Example: pdType 3 with
     * value 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] toLittleEndianBytes(int pdType, long value) {
        int capacity = 0;
        switch (pdType) {
            case 1:
            case 2:
                capacity = 1;
                break;
            case 3:
            case 4:
                capacity = 2;
                break;
            case 5:
            case 6:
                capacity = 4;
                break;
            default:
                return null;
        }
        // The first switch has already ruled out unknown types, so this buffer is always exactly
        // the size that the second switch fills.
        ByteBuffer byteBufferOrder = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
        switch (pdType) {
            case 1:
            case 2:
                byteBufferOrder.put((byte) value);
                break;
            case 3:
            case 4:
                byteBufferOrder.putShort((short) value);
                break;
            case 5:
            case 6:
                byteBufferOrder.putInt((int) value);
                break;
        }
        return byteBufferOrder.array();
    }

    /**
     * Works only on a collapsed cursor. It finds the range charsBefore back and charsAfter
     * forward, and if any IconGlyphSpan overlaps it, widens the range to whole spans and deletes
     * it as one batch edit. Returns true only when such a deletion happens. With no icon span in
     * range, nothing is removed and it returns false.
     */
    public static boolean deleteSpansAround(BatchEditConnection inputConnection, Editable text, int charsBefore, int charsAfter, boolean countUnicodeChars) {
        if (text != null && charsBefore >= 0 && charsAfter >= 0) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            // A selection with start != end, or no selection (-1), is left alone and returns
            // false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int length;
                if (countUnicodeChars) {
                    int remainingBefore = Math.max(charsBefore, 0);
                    int textLength = text.length();
                    // walks back by code points; a broken surrogate pair yields -1
                    scanBack: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidBack: while (true) {
                                boolean expectHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break scanBack;
                                    }
                                    if (--selectionStart < 0) {
                                        // Running off the start of the text halfway through a pair
                                        // is invalid; running off with no pair open clamps the
                                        // start to 0.
                                        if (expectHigh) {
                                            break invalidBack;
                                        }
                                        selectionStart = 0;
                                        break scanBack;
                                    }
                                    char cCharAt = text.charAt(selectionStart);
                                    if (expectHigh) {
                                        if (!Character.isHighSurrogate(cCharAt)) {
                                            break invalidBack;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(cCharAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    // A high surrogate met while moving backward has no low
                                    // surrogate after it in this scan, so the text counts as
                                    // malformed.
                                    if (Character.isHighSurrogate(cCharAt)) {
                                        break invalidBack;
                                    }
                                    expectHigh = true;
                                }
                            }
                        }
                        // Reached only through break invalidBack or a failed precondition; -1
                        // makes the method return false further down.
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(charsAfter, 0);
                    length = text.length();
                    // walks forward by code points; a broken surrogate pair yields -1
                    scanForward: {
                        if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                            invalidForward: while (true) {
                                boolean expectLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // Here length holds the end offset of the range, not the
                                        // text length.
                                        length = selectionEnd;
                                        break scanForward;
                                    }
                                    if (selectionEnd >= length) {
                                        if (expectLow) {
                                            break invalidForward;
                                        }
                                        // At the end of the text with no open pair, length still
                                        // holds text.length(), so the range stops at the end.
                                        break scanForward;
                                    }
                                    char cCharAt2 = text.charAt(selectionEnd);
                                    if (expectLow) {
                                        if (!Character.isLowSurrogate(cCharAt2)) {
                                            break invalidForward;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(cCharAt2)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(cCharAt2)) {
                                        break invalidForward;
                                    }
                                    // A high surrogate moves forward and requires a low surrogate
                                    // next; both chars together count as one code point.
                                    selectionEnd++;
                                    expectLow = true;
                                }
                            }
                        }
                        length = -1;
                    }
                    if (selectionStart == -1 || length == -1) {
                        return false;
                    }
                } else {
                    // In UTF-16 mode the offsets are clamped to the text bounds, so this path
                    // never fails.
                    selectionStart = Math.max(selectionStart - charsBefore, 0);
                    length = Math.min(selectionEnd + charsAfter, text.length());
                }
                IconGlyphSpan[] iconGlyphSpanArr = text.getSpans(selectionStart, length, IconGlyphSpan.class);
                if (iconGlyphSpanArr != null && iconGlyphSpanArr.length > 0) {
                    for (IconGlyphSpan iconGlyphSpan : iconGlyphSpanArr) {
                        int spanStart = text.getSpanStart(iconGlyphSpan);
                        int spanEnd = text.getSpanEnd(iconGlyphSpan);
                        // Widens the range to cover every overlapping icon span, so no icon is
                        // left partly deleted.
                        selectionStart = Math.min(spanStart, selectionStart);
                        length = Math.max(spanEnd, length);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(length, text.length());
                    // The batch edit around the delete makes the connection treat the removal as
                    // one edit.
                    inputConnection.beginBatchEdit();
                    text.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * x values go in the high 32 bits and y = 0 in the low bits. Mask bit 2 forces the start x to
     * 0, and bit 4 makes the end x infinite. Example: startX 10, endX 50, mask 4 gives start (10,
     * 0) and end (+inf, 0).
     */
    public static ColorGradient horizontalGradient(List points, float startX, float endX, int mask) {
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        long startOffset = (long) Float.floatToRawIntBits((mask & 2) != 0 ? 0.0f : startX) << 32
                | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        long endOffset = (long) Float.floatToRawIntBits(end) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        return new ColorGradient(points, null, startOffset, endOffset);
    }

    public static void clearCaches() {
        List list = NikonPropertyParser.DEFAULT_STORAGE_IDS;
        NikonPropertyParser.STORAGE_CACHE.clear();
    }

    /**
     * The offsets are passed through as already-packed pairs of floats.
     */
    public static ColorGradient linearGradient(List points, long start, long end) {
        return new ColorGradient(points, null, start, end);
    }

    /**
     * Mirrors horizontalGradient with x = 0 in the high bits and y in the low bits, using the same
     * mask bits for start and end.
     */
    public static ColorGradient verticalGradient(List points, float startY, float endY, int mask) {
        float start = (mask & 2) != 0 ? 0.0f : startY;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        long startOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
        long endOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL;
        return new ColorGradient(points, null, startOffset, endOffset);
    }

    @Override
    public float getWeight() {
        // The switch has no cases, so every type gets weight 0.
        switch (this.type) {
        }
        return 0.0f;
    }

    @Override
    public float getEndPadding() {
        return Float.NaN;
    }

    @Override
    public long getCurrentTime() {
        int defaultIndex = ColorValues.defaultIndex;
        return ColorValues.DEFAULT_COLOR;
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        switch (this.type) {
            case 9:
                if (layoutDirection == ltr) {
                    JsonFields.placeCenter(totalSize, sizes, outPositions, false);
                } else {
                    JsonFields.placeCenter(totalSize, sizes, outPositions, true);
                }
                break;
            default:
                if (layoutDirection == ltr) {
                    JsonFields.placeSpaceBetween(totalSize, sizes, outPositions, false);
                } else {
                    JsonFields.placeSpaceBetween(totalSize, sizes, outPositions, true);
                }
                break;
        }
    }

    @Override
    public AnimationFactory getSpacer() {
        return null;
    }

    @Override
    public void layoutChildren(int totalSize, FunctionFactory density, int[] sizes, int[] positions) {
        // Same choice of placement as arrange, but the flag is always false because there is no
        // layout direction here.
        switch (this.type) {
            case 9:
                JsonFields.placeCenter(totalSize, sizes, positions, false);
                break;
            default:
                JsonFields.placeSpaceBetween(totalSize, sizes, positions, false);
                break;
        }
    }

    /**
     * Sizes are packed with width as float bits in the high 32 and height in the low 32. The
     * result carries one factor on both axes. Type 21 takes the larger of the two ratios, type 22
     * uses minFitScale, and any other type returns 1 when fromSize fits within forSize on both
     * axes, otherwise minFitScale. Example: from (100, 50) for (200, 200): type 21 gives max(2, 4)
     * = 4, packed as (4, 4), and the default branch gives (1, 1).
     */
    public long calculateScale(long fromSize, long forSize) {
        switch (this.type) {
            case 21: {
                float fMax = Math.max(Float.intBitsToFloat((int) (forSize >> 32)) / Float.intBitsToFloat((int) (fromSize >> 32)),
                        Float.intBitsToFloat((int) (forSize & 0xffffffffL))
                        / Float.intBitsToFloat((int) (fromSize & 0xffffffffL)));
                long scale = (long) Float.floatToRawIntBits(fMax) << 32 | Float.floatToRawIntBits(fMax) & 0xffffffffL;
                int tag = ScaleFactors.tag;
                return scale;
            }
            case 22: {
                float fA = JsonFields.minFitScale(fromSize, forSize);
                long scale = (long) Float.floatToRawIntBits(fA) << 32 | Float.floatToRawIntBits(fA) & 0xffffffffL;
                int tag = ScaleFactors.tag;
                return scale;
            }
            default: {
                long scale;
                if (Float.intBitsToFloat((int) (fromSize >> 32)) <= Float.intBitsToFloat((int) (forSize >> 32))
                        && Float.intBitsToFloat((int) (fromSize & 0xffffffffL))
                        <= Float.intBitsToFloat((int) (forSize & 0xffffffffL))) {
                    scale = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
                    int tag = ScaleFactors.tag;
                } else {
                    float fA = JsonFields.minFitScale(fromSize, forSize);
                    scale = (long) Float.floatToRawIntBits(fA) << 32 | Float.floatToRawIntBits(fA) & 0xffffffffL;
                    int tag = ScaleFactors.tag;
                }
                return scale;
            }
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures field to be
        // filled in.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public long currentNanos() {
        // A monotonic clock, suited to measuring elapsed time and not wall-clock time.
        return System.nanoTime();
    }

    @Override
    public String toString() {
        // Only types 9, 10, 18 and 19 have their own names; others fall back to Object's
        // class-and-hash form.
        switch (this.type) {
            case 9:
                return "Arrangement#Center";
            case 10:
                return "Arrangement#SpaceBetween";
            case 18:
                return "Empty";
            case 19:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
