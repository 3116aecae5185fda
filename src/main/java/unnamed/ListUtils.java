package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** List statics of the standard library. */
public final class ListUtils {
    /** The empty map (a layout's alignment lines when it has none). */
    public static final Map empty = Collections.emptyMap();

    /** The default alpha of a ripple over pressed content. */
    public static final Float DEFAULT = 0.1f;

    private ListUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A Handler on looper whose messages are not held back by the view system's sync barriers. */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** The app theme around content: makes the theme of dark and palette current, then runs content. */
    public static void applyTheme(boolean dark, Palette palette, ComposableLambda content, Composer composer, int changed) {
        Theme.apply(dark, palette);
        content.invoke(composer, 0);
    }

    /** A new list builder (buildList's receiver). */
    public static MutableStringList newMutableList() {
        return new MutableStringList();
    }

    /** Freezes a list builder and gives it back read-only. */
    public static MutableStringList asReadOnly(MutableStringList builder) {
        return builder.build();
    }

    /** A read-only list of the elements. */
    public static List listOf(Object... elements) {
        return ListBuilders.listOf(elements);
    }

    /** A read-only list of the array's elements. */
    public static List listOfAll(Object[] elements) {
        return ListBuilders.listOf(elements);
    }

    /** A read-only list of the one element. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return ListHelpers.lastIndex(list);
    }

    /** The union of the sets, in order. */
    public static java.util.Set union(java.util.Set[] sets) {
        java.util.LinkedHashSet union = new java.util.LinkedHashSet();
        for (java.util.Set set : sets) {
            union.addAll(set);
        }
        return union;
    }

    /** The set's elements as a list. */
    public static List toList(java.util.Set set) {
        return new java.util.ArrayList(set);
    }
    /** The Rounded.Fullscreen icon, built once by the gallery settings. */
    public static ColorPalette fullscreenIcon;

    /**
     * BoxWithConstraints(modifier, contentAlignment) { content }: a box whose content is composed
     * with the constraints it was last measured with ({@link ScopedConstraints}); until the first
     * measure it holds no content.
     */
    public static void surface(Modifier modifier, Alignment alignment, ComposableLambda content, cq composer, int changed, int defaults) {
        MutableCell measured = UpdateScreens.remember(null, composer);
        MeasurePolicy box = BoxPolicies.measurePolicy(alignment);
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            ScopedConstraints last = (ScopedConstraints) measured.getValue();
            if (last == null || last.constraints != constraints) {
                measured.setValue(new ScopedConstraints(scope, constraints));
            }
            return box.measure(scope, measurables, constraints);
        };
        LayoutFunctions.layout(modifier, policy, (c, ch) -> {
            ScopedConstraints scope = (ScopedConstraints) measured.getValue();
            composer.startReplaceGroup(scope != null ? 1 : 0);
            if (scope != null) {
                content.invoke(scope, composer, 0);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /** The elements of list from index from on, or null when there are none. */
    public static java.util.ArrayList filterAbove(List list, int from) {
        return list == null || from >= list.size() ? null : new java.util.ArrayList(list.subList(Math.max(from, 0), list.size()));
    }

    /** The list cut into lists of size items each (the last may be shorter). */
    public static java.util.ArrayList chunked(java.util.List list, int size) {
        java.util.ArrayList chunks = new java.util.ArrayList();
        for (int i = 0; i < list.size(); i += size) {
            chunks.add(new java.util.ArrayList(list.subList(i, Math.min(list.size(), i + size))));
        }
        return chunks;
    }

    /**
     * A column under modifier (defaults bit 0: none) of the recorder's entries, each the text label
     * gives it in style; while enabled a tap hands the entry to onChange.
     */
    public static void renderList(OutputFormat modifier, Recorder entries, Function onChange, boolean enabled, CaptureOptions style, Trace trace,
            Function label, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 ? ModifierCompanion.INSTANCE : modifier;
        LayoutFunctions.layout(base, ColumnLayout.columnMeasurePolicy(JsonFields.defaultPlacement, ControlSessionChecker.START, composer, 0), (c, ch) -> {
            for (Object entry : entries.toArray()) {
                rr0 row = Objects2.clickable(0, () -> onChange.apply(entry), ModifierCompanion.INSTANCE, enabled);
                ColorProvider2.text(String.valueOf(label.apply(entry)), row, style, 0, false, 0, 0, composer, 0, 1016);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
