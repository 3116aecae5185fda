/*
 * A three-argument item callback that reads the picker dialog's current state from several mutable
 * cells and renders the dialog content from it. When the composer decides to compose, it reads the
 * title, items, selection, min, max, step and picker values. It then builds or reuses four
 * callbacks from the composer's remembered slots and calls pickerDialogContent; otherwise it skips
 * the group. The slots are read by position in a fixed order, so the sequence of rememberedValue
 * calls must stay the same across compositions for each slot to keep mapping to the same callback.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class DialogContent implements FlowCollector {
    public final int flags;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final float elevation;
    public final Set options;
    public final Function onClick;
    public final MutableCell titleState;
    public final MutableCell itemsState;
    public final MutableCell selectedState;
    public final MutableCell minState;
    public final MutableCell maxState;
    public final MutableCell stepState;
    public final MutableCell pickerState;
    public final MutableCell stateListener;
    public final MutableCounter theme;

    public DialogContent(int flags, boolean enabled, boolean checked, boolean visible, float elevation, Set options, Function onClick, MutableCell titleState, MutableCell itemsState, MutableCell selectedState, MutableCell minState, MutableCell maxState, MutableCell stepState, MutableCell pickerState, MutableCell stateListener, MutableCounter theme) {
        this.flags = flags;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.elevation = elevation;
        this.options = options;
        this.onClick = onClick;
        this.titleState = titleState;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
        this.minState = minState;
        this.maxState = maxState;
        this.stepState = stepState;
        this.pickerState = pickerState;
        this.stateListener = stateListener;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LazyItemContext item = (LazyItemContext) object;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        // The item context is only null-checked through getClass and is not otherwise used.
        item.getClass();
        // The composer receives bit 0 of changed and whether changed & 0x11 differs from 16. For
        // example, changed = 16 passes (0, false) and changed = 17 passes (1, true).
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            MutableCell titleCell = this.titleState;
            String title = (String) titleCell.getValue();
            List items = (List) this.itemsState.getValue();
            Integer selected = (Integer) this.selectedState.getValue();
            Integer min = (Integer) this.minState.getValue();
            Integer max = (Integer) this.maxState.getValue();
            Integer step = (Integer) this.stepState.getValue();
            PickerSelection picker = (PickerSelection) this.pickerState.getValue();
            Object slot = composer.rememberedValue();
            Object empty = Composables.emptySlot;
            // The title updater is created on the first composition, while the slot still holds
            // the empty marker, and is reused afterwards because titleCell is fixed for this
            // instance.
            if (slot == empty) {
                slot = new StateUpdater(titleCell, 5);
                composer.updateRememberedValue(slot);
            }
            Function updater = (Function) slot;
            boolean enabledValue = this.enabled;
            boolean enabledChanged = composer.changed(enabledValue);
            Set optionSet = this.options;
            // The non-short-circuit | makes sure changedValue is still called when enabled has
            // changed, so the composer records both inputs on every pass.
            boolean changedOptions = enabledChanged | composer.changedValue(optionSet);
            Object optionsSlot = composer.rememberedValue();
            // The option toggle is rebuilt whenever enabled or the option set changes, so it never
            // holds stale values of either.
            if (changedOptions || optionsSlot == empty) {
                optionsSlot = new OptionToggle(enabledValue, optionSet, this.stateListener);
                composer.updateRememberedValue(optionsSlot);
            }
            CancelSignal optionsCallback = (CancelSignal) optionsSlot;
            Function clickValue = this.onClick;
            boolean clickChanged = composer.changedInstance(clickValue);
            Object clickSlot = composer.rememberedValue();
            // The click callback is rebuilt only when the click function instance differs from the
            // one remembered.
            if (clickChanged || clickSlot == empty) {
                clickSlot = new SwitchSupplier(5, clickValue);
                composer.updateRememberedValue(clickSlot);
            }
            CancelSignal clickCallback = (CancelSignal) clickSlot;
            Object themeSlot = composer.rememberedValue();
            // The theme action has no change check because the counter is fixed for this instance.
            if (themeSlot == empty) {
                themeSlot = new CounterAction(theme, 0);
                composer.updateRememberedValue(themeSlot);
            }
            CancelSignal themeCallback = (CancelSignal) themeSlot;
            GalleryComposables.pickerDialogContent(title, flags, enabledValue, items, selected, min, max, step, checked, picker, visible, elevation, updater, optionsCallback, clickCallback, themeCallback, composer, 0);
        } else {
            // Skipping leaves the previously composed content in place and reads none of the
            // cells.
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
