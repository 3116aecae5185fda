/*
 * Tables are filled once, when the class is initialized. Each array is sized by its enum's value
 * count and maps chosen ordinals to case numbers 1, 2, 3 and so on, leaving every other ordinal at
 * 0. Each store has its own catch of NoSuchFieldError, so a constant missing at run time skips
 * just that entry.
 */
package unnamed;

// Ordinal-to-case tables used by switch statements over enums.
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] lifecycleEventMap = new int[LifecycleEvent.values().length];
        try {
            lifecycleEventMap[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleEventMap[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            lifecycleEventMap[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = lifecycleEventMap;
        // These entries use literal indices rather than ordinal() lookups, so they depend on
        // SpanType's declaration order. SpanType needs at least seven constants, since an index
        // past the end throws ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] switchKindMap = new int[SpanType.values().length];
        try {
            switchKindMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchKindMap[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchKindMap[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchKindMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchKindMap[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchKindMap[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        int[] appTabMap = new int[AppTab.values().length];
        try {
            appTabMap[AppTab.Connect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            appTabMap[AppTab.Gallery.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            appTabMap[AppTab.Capture.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            appTabMap[AppTab.Settings.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
