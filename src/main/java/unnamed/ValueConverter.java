/*
 * Single-argument function that picks one of many unrelated conversions by kind. Most cases take a
 * list of saved entries and rebuild text, style, range, shadow or transform values from it, often
 * through the restore functions in Savers. Other cases format numbers, bytes, handles and ranges
 * as strings, build an enter/exit transition pair, draw a framing-guide overlay on a DrawScope,
 * set keyframes on an animation, or create objects from composition locals. Constructors only fix
 * kind, and invoke has no other state.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ValueConverter implements UnaryFunction {
    /**
     * Selects the branch in invoke; values 0 to 28 pick a case, and any other value falls through
     * to the default IconModifier branch.
     */
    public final int kind;

    public ValueConverter(int converterType, ConverterSource source) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The input is only checked by the cast, and the branch returns null.
                int intValue = ((Integer) obj).intValue();
                return null;
            case 1:
                List list = (List) obj;
                Object pairCompanion = IndexPair.COMPANION;
                // The first two entries are read as Numbers, so an Integer or a Long both work,
                // and intValue truncates a Long. A list with fewer than two entries throws.
                return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 2:
                // The input is only checked by the cast, and Unit is returned.
                PropertyScope propertyScope = (PropertyScope) obj;
                return Unit.INSTANCE;
            case 3:
                DelegatingStateFlow delegatingStateFlow = (DelegatingStateFlow) obj;
                int i = -1;
                // The direction is -1 unless the snapshot pair's second value is at least the
                // current pair's second value. Example: 4 against 2 gives 1, 2 against 4 gives -1,
                // and equal values give 1.
                if (((Number) ((Pair) delegatingStateFlow.getSnapshot()).second).intValue() >= ((Number) ((Pair) delegatingStateFlow.getValue()).second).intValue()) {
                    i = 1;
                }
                EasingCurve easing = EasingCurves.DEFAULT;
                // The enter transition combines a slide built on tween(210, 2, easing) with a fade
                // in on tween(110, 2, easing). The exit transition below does the same with 180
                // and 100. Both slides use the same direction, with SlideOffset 1 for enter and 2
                // for exit.
                TimedSpec slideInSpec = AnimationFactory.tween(210, 2, easing);
                OffsetFunction slideInOffset = new OffsetFunction(13, new SlideOffset(i, 1));
                ListenerPair typeConverter = Transitions.CONVERTER;
                Object inCompanion = InTransition.COMPANION;
                InTransition enter = new InTransition(new TransitionParams(null, new SlideParams(slideInOffset, slideInSpec), null, null, null, 125)).plus(Transitions.fadeIn(AnimationFactory.tween(110, 2, easing), 2));
                TimedSpec slideOutSpec = AnimationFactory.tween(180, 2, easing);
                OffsetFunction slideOutOffset = new OffsetFunction(14, new SlideOffset(i, 2));
                Object outCompanion = OutTransition.COMPANION;
                OutTransition exit = new OutTransition(new TransitionParams(null, new SlideParams(slideOutOffset, slideOutSpec), null, null, null, 125)).plus(Transitions.fadeOut(AnimationFactory.tween(100, 2, easing), 2));
                TransitionPair transitionPair = new TransitionPair(enter, exit);
                transitionPair.sizeBehavior = new SizeBehavior(true);
                return transitionPair;
            case 4:
                return ((Pair) obj).first;
            case 5:
                DrawScope drawScope = (DrawScope) obj;
                long base = Color2.BASE;
                long gridColor = Color2.copyWithAlpha(0.035f, base);
                long frameColor = Color2.copyWithAlpha(0.13f, base);
                long boxColor = Color2.copyWithAlpha(0.2f, base);
                // The fixed background is drawn first and a faint tint over the full size second,
                // so every guide drawn after them sits on top.
                DrawScope.drawRect(drawScope, ColorMath.fromArgb(4279309336L), 0L, 0L, null, 0, 126);
                DrawScope.drawRect(drawScope, Color2.copyWithAlpha(0.018f, base), 0L, drawScope.getSize(), null, 0, 120);
                // grid lines at one and two thirds of width and height; sizes and offsets pack x in the high 32 bits
                float thirdWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 3.0f;
                float thirdHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 3.0f;
                // Vertical line at one third of the width, from top to bottom, and the next call
                // draws one at two thirds. Example: a width of 300 gives x = 100 and x = 200.
                DrawScope.drawLine(drawScope, gridColor, (Float.floatToRawIntBits(0.0f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(thirdWidth) << 32), ((long) Float.floatToRawIntBits(thirdWidth) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL), 1.0f, 0, 496);
                DrawScope.drawLine(drawScope, gridColor, ((long) Float.floatToRawIntBits(thirdWidth * 2.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL), ((long) Float.floatToRawIntBits(thirdWidth * 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL), 1.0f, 0, 496);
                // Horizontal lines across the full width at one and two thirds of the height.
                // Example: a height of 200 gives y ≈ 66.7 and y ≈ 133.3.
                DrawScope.drawLine(drawScope, gridColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(thirdHeight) & 0xffffffffL), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(thirdHeight) & 0xffffffffL), 1.0f, 0, 496);
                DrawScope.drawLine(drawScope, gridColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(thirdHeight * 2.0f) & 0xffffffffL), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(thirdHeight * 2.0f) & 0xffffffffL), 1.0f, 0, 496);
                // The stroked frame is inset by 8% of the width and 12% of the height on each
                // side. Example: 300x200 gives an inset of (24, 24) and a 252x152 frame.
                float insetX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.08f;
                float insetY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.12f;
                float frameWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - insetX * 2.0f;
                float frameHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - insetY * 2.0f;
                DrawScope.drawRect(drawScope, frameColor, ((long) Float.floatToRawIntBits(insetX) << 32) | (Float.floatToRawIntBits(insetY) & 0xffffffffL), (Float.floatToRawIntBits(frameHeight) & 0xffffffffL) | ((long) Float.floatToRawIntBits(frameWidth) << 32), new Stroke(1.1f, 0.0f, 0, 0, 30), 0, 104);
                float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0f;
                // The stroked central box is 20% of the width and 22% of the height and is
                // centered. Example: 300x200 gives a 60x44 box whose corner is at (120, 78).
                float boxWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.2f;
                float boxHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.22f;
                DrawScope.drawRect(drawScope, boxColor, ((long) Float.floatToRawIntBits(centerX - boxWidth / 2.0f) << 32) | (Float.floatToRawIntBits(centerY - boxHeight / 2.0f) & 0xffffffffL), ((long) Float.floatToRawIntBits(boxWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 0xffffffffL), new Stroke(1.25f, 0.0f, 0, 0, 30), 0, 104);
                // A small circle, sized 2.4, is drawn at the center, which is (150, 100) for
                // 300x200.
                DrawScope.drawCircle(drawScope, Color2.copyWithAlpha(0.24f, base), 2.4f, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL), null, 120);
                return Unit.INSTANCE;
            case 6:
                CreationContext creationContext = (CreationContext) obj;
                // Cases 6 and 7 ignore the context and return a ColumnSpec of 2 and of 1.
                return new ColumnSpec(2);
            case 7:
                CreationContext creationContext2 = (CreationContext) obj;
                return new ColumnSpec(1);
            case 8:
                NamedHandle namedHandle = (NamedHandle) obj;
                String label = namedHandle.label;
                long handle = namedHandle.handle;
                AppGlobals.checkRadix(16);
                // Long.toString with radix 16 gives lowercase hex and keeps the sign. Example:
                // label "buf" with handle 255 gives "buf:255/0xff", and with handle -255 gives
                // "buf:-255/0x-ff".
                String string = Long.toString(handle, 16);
                StringBuilder sb = new StringBuilder();
                sb.append(label);
                sb.append(':');
                sb.append(handle);
                sb.append("/0x");
                sb.append(string);
                return sb.toString();
            case 9:
                long jLongValue = ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 10:
                HalfOpenRange range = (HalfOpenRange) obj;
                // Renders a half-open range, so start 2 and end 5 give "[2, 5)".
                return "[" + range.start + ", " + range.end + ')';
            case 11:
                Releasable releasable = ((ReleasableHolder) obj).resource;
                // A holder with no resource is a no-op.
                if (releasable != null) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            case 12:
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj;
                int flag = EffectConstants.FLAG;
                LocalKey localKey = AndroidLocals.CONTEXT;
                // The context, the context holder and the overscroll settings are all read from
                // the same composition-local map.
                Context context = (Context) LocalLookup.current(compositionLocalMap, localKey);
                ContextHolder contextHolder = (ContextHolder) LocalLookup.current(compositionLocalMap, LocalProvider.CONTEXT_HOLDER);
                OverscrollSettings overscrollSettings = (OverscrollSettings) LocalLookup.current(compositionLocalMap, OverscrollLocals.SETTINGS);
                // Without overscroll settings no controller is built, and null is returned.
                if (overscrollSettings != null) {
                    return new EdgeEffectController(context, contextHolder, overscrollSettings.glowColor, overscrollSettings.padding);
                }
                return null;
            case 13:
                FloatAnimationRunner floatAnimationRunner = (FloatAnimationRunner) obj;
                // Four steps of 1500 fill the 6000 duration, and each step turns 90 over 300 and
                // then holds for 1200. Example: the value reaches 90 at 300, stays there until
                // 1500, and reaches 180 at 1800.
                floatAnimationRunner.durationMillis = 6000;
                // The easing is set only on the keyframe that at returns here, the first one.
                floatAnimationRunner.at(Float.valueOf(90.0f), 300).easing = EasingPresets.STANDARD;
                floatAnimationRunner.at(Float.valueOf(90.0f), 1500);
                floatAnimationRunner.at(Float.valueOf(180.0f), 1800);
                floatAnimationRunner.at(Float.valueOf(180.0f), 3000);
                floatAnimationRunner.at(Float.valueOf(270.0f), 3300);
                floatAnimationRunner.at(Float.valueOf(270.0f), 4500);
                floatAnimationRunner.at(Float.valueOf(360.0f), 4800);
                floatAnimationRunner.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 14:
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) obj;
                RoleValue roleValue = RoleValue.DEFAULT;
                PropertyRef[] propertyRefs = SemanticsProps.PROPERTIES;
                SemanticsKey semanticsKey = SemanticsKeys.KEY;
                PropertyRef propertyRef = SemanticsProps.PROPERTIES[1];
                // Only the key is written to the builder, and its value is RoleValue.DEFAULT.
                semanticsBuilder.set(semanticsKey, roleValue);
                return Unit.INSTANCE;
            case 15:
                Integer num = (Integer) obj;
                // Puts "0x" in front of whatever PtpGalleryReader.toHexUpper makes of the number.
                return "0x".concat(PtpGalleryReader.toHexUpper(num));
            case 16:
                // Negative values are read as unsigned. Example: -1 gives "0xFFFFFFFF" and 255
                // gives "0xFF".
                String string2 = Integer.toUnsignedString(((Integer) obj).intValue(), 16);
                String string3 = string2.toUpperCase(Locale.ROOT);
                return "0x".concat(string3);
            case 17:
                byte bByteValue = ((Byte) obj).byteValue();
                // Masking with 0xff turns the signed byte into 0 to 255 before it is formatted as
                // two lowercase digits. Example: (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(bByteValue & 0xff)}, 1));
            case 18:
                // The map is wrapped in a new StateHolderStore.
                return new StateHolderStore((Map) obj);
            case 19:
                // Identity conversion that returns the input unchanged.
                return obj;
            case 20:
                List list2 = (List) obj;
                Object first = list2.get(0);
                Function converter = (Function) Savers.STYLE_SAVER.restore;
                Boolean falseValue = Boolean.FALSE;
                // In each of the four slots, null or Boolean.FALSE means no style, and anything
                // else goes through the style saver's restore. A list with fewer than four entries
                // throws.
                StyleSpec style1 = DrawHelpers.areEqual(first, falseValue) || first == null ? null : (StyleSpec) converter.invoke(first);
                Object second = list2.get(1);
                StyleSpec style2 = DrawHelpers.areEqual(second, falseValue) || second == null ? null : (StyleSpec) converter.invoke(second);
                Object third = list2.get(2);
                StyleSpec style3 = DrawHelpers.areEqual(third, falseValue) || third == null ? null : (StyleSpec) converter.invoke(third);
                Object fourth = list2.get(3);
                StyleSpec style4 = DrawHelpers.areEqual(fourth, falseValue) || fourth == null ? null : (StyleSpec) converter.invoke(fourth);
                return new LinkStyles(style1, style2, style3, style4);
            case 21:
                List list3 = (List) obj;
                Object obj3 = list3.get(1);
                SaverPair listSaver = Savers.LIST_SAVER;
                String strG = null;
                // The second entry goes through the list saver's restore unless it is null or
                // Boolean.FALSE, in which case the annotation list is null.
                List list4 = DrawHelpers.areEqual(obj3, Boolean.FALSE) || obj3 == null ? null : (List) ((Function) listSaver.restore).invoke(obj3);
                Object obj4 = list3.get(0);
                if (obj4 != null) {
                    strG = (String) obj4;
                }
                // The first entry must be a non-null String, because getClass throws
                // NullPointerException on null.
                strG.getClass();
                return new AnnotatedText(list4, strG);
            case 22:
                return new DecorationValue(((Integer) obj).intValue());
            case 23:
                List list5 = (List) obj;
                // Both entries are read as Numbers and converted with floatValue.
                return new GeometricTransform(((Number) list5.get(0)).floatValue(), ((Number) list5.get(1)).floatValue());
            case 24:
                List list6 = (List) obj;
                Object indentCompanion = IndentSpec.COMPANION;
                Object obj5 = list6.get(0);
                UnitType[] unitTypes = PackedLong.TYPES;
                Function converter2 = Savers.UNIT_SAVER.restore;
                Boolean falseValue2 = Boolean.FALSE;
                DrawHelpers.areEqual(obj5, falseValue2);
                // Each of the two entries goes through the unit saver's restore. A null entry
                // leaves null, and reading packedValue from it throws.
                PackedLong firstUnit = obj5 != null ? (PackedLong) converter2.invoke(obj5) : null;
                long firstPacked = firstUnit.packedValue;
                Object obj6 = list6.get(1);
                DrawHelpers.areEqual(obj6, falseValue2);
                PackedLong secondUnit = obj6 != null ? (PackedLong) converter2.invoke(obj6) : null;
                return new IndentSpec(firstPacked, secondUnit.packedValue);
            case 25:
                Object holderCompanion = TextStyleHolder.COMPANION;
                return new TextStyleHolder(((Integer) obj).intValue());
            case 26:
                return new ShiftValue(((Float) obj).floatValue());
            case 27:
                List list7 = (List) obj;
                Object startObj = list7.get(0);
                Integer startValue = startObj != null ? (Integer) startObj : null;
                // Both entries must be non-null Integers, and the two are packed into one value by
                // RangePacking.pack. Example: [2, 5] packs start 2 and end 5.
                int start = startValue.intValue();
                Object endObj = list7.get(1);
                Integer endValue = endObj != null ? (Integer) endObj : null;
                return new TextRangeValue(RangePacking.pack(start, endValue.intValue()));
            case 28:
                List list8 = (List) obj;
                Object shadowCompanion = Shadow.COMPANION;
                Object obj7 = list8.get(0);
                int colorId = Color2.ID;
                Boolean falseValue3 = Boolean.FALSE;
                DrawHelpers.areEqual(obj7, falseValue3);
                Color2 color;
                // For the color slot, Boolean.FALSE maps to Color2.UNSET and an Integer goes
                // through ColorMath.fromInt. A null entry gives no color, and reading its value
                // then throws.
                if (obj7 != null) {
                    if (DrawHelpers.areEqual(obj7, Boolean.FALSE)) {
                        color = new Color2(Color2.UNSET);
                    } else {
                        color = new Color2(ColorMath.fromInt((Integer) obj7));
                    }
                } else {
                    color = null;
                }
                long colorValue = color.value;
                Object obj8 = list8.get(1);
                TypedSaver offsetSaver = Savers.OFFSET_SAVER;
                DrawHelpers.areEqual(obj8, falseValue3);
                // The offset entry goes through the offset saver's restore, and the blur entry
                // below must be a non-null Float.
                Offset offset = obj8 != null ? (Offset) offsetSaver.restore.invoke(obj8) : null;
                long offsetValue = offset.packedValue;
                Object obj9 = list8.get(2);
                Float blur = obj9 != null ? (Float) obj9 : null;
                return new Shadow(colorValue, offsetValue, blur.floatValue());
            default:
                // Any kind that has no case of its own builds an IconModifier from the Integer
                // input.
                return new IconModifier(((Integer) obj).intValue());
        }
    }

    public ValueConverter(int converterType) {
        this.kind = converterType;
    }

    public ValueConverter(int converterType, Object owner) {
        this.kind = converterType;
    }
}
