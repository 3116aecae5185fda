/*
 * Acts as one Function1 that behaves in one of five ways, chosen by tag, casting data and the
 * argument to whatever each case expects. Case 0 reads a task handle's result and maps its config
 * through the amplitude function of floatConverter, then passes both to the stored two-argument
 * function. Case 1 applies an autofill toggle value to a toggle handler. Cases 2 and 3 return
 * updated copies of a progress row, as running and as failed. The default case ignores its
 * argument and wraps data in a TaggedValue.
 */
package unnamed;

import android.view.autofill.AutofillValue;

/** Single-argument callback whose behaviour is selected by {@link #tag}. */
public final class TaggedFunction implements Function1 {

    public final int tag;
    public final Object data;

    public TaggedFunction(int i, Object obj) {
        this.tag = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int tag = this.tag;
        Object data = this.data;
        switch (tag) {
            case 0:
                Function2 function2 = (Function2) data;
                ListenerPair listenerPair = FloatConversions.floatConverter;
                TaskHandle taskHandle = (TaskHandle) obj;
                Object value = taskHandle.result.getValue();
                Object mapped = listenerPair.amplitude.invoke(taskHandle.config);
                function2.invoke(value, mapped);
                return Unit.instance;
            case 1:
                ToggleHandler3 toggleHandler3 = (ToggleHandler3) data;
                AutofillValue autofillValue = ((AutofillValueHolder) obj).value;
                boolean isToggle = autofillValue.isToggle();
                Boolean toggleValue = null;
                // Only toggle values are read; any other autofill value leaves toggleValue null.
                if (isToggle) {
                    toggleValue = autofillValue.getToggleValue();
                }

                boolean handled = false;
                if (toggleValue != null) {
                    ToggleState toggleState = toggleValue.booleanValue() ? ToggleState.On : ToggleState.Off;
                    PropertyRef[] palette = SemanticsProps.PROPERTIES;
                    String colorRole = ColorTokens.toggleState;
                    PropertyRef entry = SemanticsProps.PROPERTIES[25];
                    toggleHandler3.setState(colorRole, toggleState);
                    handled = true;
                }
                // Returns false when there was no toggle value, so the caller can tell whether the
                // state was set.
                return handled;
            case 2:
                SamplePhoto samplePhoto = (SamplePhoto) data;
                ProgressRow progressRow = (ProgressRow) obj;
                progressRow.getClass();
                StringBuilder label = new StringBuilder();
                PhotoExportManager exportManager = PhotoExportManager.INSTANCE;
                // The label joins the photo's extension, its formatted size and a fixed suffix
                // with a middle-dot separator.
                label.append(PhotoExportManager.extensionLabel(samplePhoto));
                label.append(" \u00b7 ");
                label.append(PhotoExportManager.formatFileSize(samplePhoto.sizeBytes));
                label.append(" \u00b7 \u6392\u961f\u91cd\u8bd5");
                // The row is reset to zero progress in the running status.
                return ProgressRow.withStatus(progressRow, label.toString(), 0.0f, TaskStatus.Running, "\u7b49\u5f85", 33);
            case 3:
                ExportResult exportResult = (ExportResult) data;
                ProgressRow progressRow2 = (ProgressRow) obj;
                progressRow2.getClass();
                String message = exportResult.message;
                // A null message falls back to a fixed text. Progress is raised to at least 0.04:
                // 0.01 becomes 0.04, and 0.5 stays.
                return ProgressRow.withStatus(progressRow2, message == null ? "\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" : message, progressRow2.progress < 0.04f ? 0.04f : progressRow2.progress, TaskStatus.Error, "\u91cd\u8bd5", 33);
            default:
                ItemWrapper wrapper = (ItemWrapper) data;
                ActionScope actionScope = (ActionScope) obj;
                // The argument is cast and then unused; only the wrapper reaches the result, under
                // tag 6.
                return new TaggedValue(6, wrapper);
        }
    }
}
