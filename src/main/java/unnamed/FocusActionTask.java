/*
 * Deferred click action with three behaviours selected by kind, each set by its own constructor.
 * Kind 0 queues one photo for export, clears a camera page cell and bumps a shared request
 * counter. Kind 1 calls perform(9) on its controller, reports the current photo and bumps the same
 * counter. Kind 2 logs a focus property click and, when the property has options, sets the page
 * cell to RightRail and toggles focus mode. The five fields hold different types per kind, so each
 * branch casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FocusActionTask implements g50 {
    /**
     * The three Object fields and the two state fields hold different things per kind; read them
     * only through the matching branch of run.
     */
    public final Object counter;
    public final Object host;
    public final Object listener;
    public final ReadOnlyState focusSource;
    public final MutableCell railState;
    public final int kind;

    public FocusActionTask(PermissionController feedback, Function onPhotoChange, ReadOnlyState currentPhoto, MutableCounter requestCounter, MutableCell activePage) {
        // Kind 1: the photo is read from currentPhoto at run time, not captured here.
        kind = 1;
        host = feedback;
        listener = onPhotoChange;
        focusSource = currentPhoto;
        counter = requestCounter;
        railState = activePage;
    }

    public FocusActionTask(Context context, SamplePhoto photo, MutableCell cameraPage, MutableCounter requestCounter, MutableCell activePage) {
        // Kind 0: activePage lands in focusSource and cameraPage in railState, the reverse of the
        // kind 1 layout.
        kind = 0;
        host = context;
        listener = photo;
        railState = cameraPage;
        counter = requestCounter;
        focusSource = activePage;
    }

    public FocusActionTask(CacheConfig connection, CacheRequest streamRequest, PermissionController drawerState, MutableCell focusPayload, MutableCell cameraFocusState) {
        // Kind 2: the PermissionController is stored in counter and the focus cell in focusSource.
        kind = 2;
        host = connection;
        listener = streamRequest;
        counter = drawerState;
        railState = focusPayload;
        focusSource = cameraFocusState;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                Context context = (Context) host;
                SamplePhoto photo = (SamplePhoto) listener;
                MutableCell cameraPage = railState;
                MutableCounter requestCounter = (MutableCounter) counter;
                MutableCell activePage = (MutableCell) focusSource;
                PhotoExportManager.enqueueExports(context, ListUtils.listOf(photo));
                cameraPage.setValue(null);
                // The counter is read again after the increment, so activePage receives the new
                // value: with counter 4 it becomes 5 and activePage gets MapState(1, 5).
                requestCounter.setIntValue(requestCounter.getIntValue() + 1);
                activePage.setValue(new MapState(1, requestCounter.getIntValue()));
                return Unit.INSTANCE;
            }

            case 1: {
                PermissionController feedback = (PermissionController) host;
                Function onPhotoChange = (Function) listener;
                MutableCounter requestCounter = (MutableCounter) counter;
                MutableCell activePage = railState;
                feedback.perform(9);
                // The photo is read from the state at click time, so a later photo change is seen.
                // The increment then mirrors kind 0, but activePage receives the bare new count.
                onPhotoChange.invoke((SamplePhoto) focusSource.getValue());
                requestCounter.setIntValue(requestCounter.getIntValue() + 1);
                activePage.setValue(requestCounter.getIntValue());
                return Unit.INSTANCE;
            }

            default: {
                CacheConfig connection = (CacheConfig) host;
                CacheRequest streamRequest = (CacheRequest) listener;
                PermissionController drawerState = (PermissionController) counter;
                MutableCell cameraPage = railState;
                MutableCell focusState = (MutableCell) focusSource;

                CacheHandler property = connection.property;
                List options = connection.options;

                String propertyName = property.name();
                // Hex text of property.code for the log, placed after the literal (0x.
                String propertyCode =
                        StringFormatter.formatRadix(
                                16,
                                property.code,
                                16);

                Long current = connection.currentValue;

                // Options joined into one string for the log line, each element converted by
                // ValueConverter(8).
                String optionText =
                        CollectionHelpers.joinToString(
                                options,
                                null,
                                null,
                                null,
                                0,
                                new ValueConverter(8),
                                31);

                boolean writable = connection.writable;
                // Logged only; the branch below does not depend on whether a stream request is
                // present.
                boolean hasConnection = streamRequest != null;

                AppLogger.log(
                        "monitor-focus-click",
                        StringFormatter.builderOf(
                                        "property=",
                                        propertyName,
                                        "(0x",
                                        propertyCode,
                                        ") current=")
                                .append(current)
                                .append(" options=")
                                .append(optionText)
                                .append(" writable=")
                                .append(writable)
                                .append(" connection=")
                                .append(hasConnection)
                                .toString());

                // Only a property with at least one option changes UI state; with none, the click
                // is logged as a skip and nothing else happens.
                if (!options.isEmpty()) {
                    drawerState.perform(9);
                    cameraPage.setValue(PanelDock.RightRail);

                    CacheState focus = (CacheState) focusState.getValue();

                    // Toggles: Focus becomes null, and anything else, including null, becomes
                    // Focus, so repeated clicks alternate.
                    focusState.setValue(
                            focus == CacheState.Focus ? null : CacheState.Focus
                    );
                } else {
                    String skippedProperty = property.name();
                    String skippedCode =
                            StringFormatter.formatRadix(
                                    16,
                                    property.code,
                                    16);

                    int optionCount = options.size();

                    AppLogger.log(
                            "monitor-focus-skip",
                            StringFormatter.builderOf(
                                            "property=",
                                            skippedProperty,
                                            "(0x",
                                            skippedCode,
                                            ") options=")
                                    .append(optionCount)
                                    .append(" writable=")
                                    .append(writable)
                                    .toString());
                }

                return Unit.INSTANCE;
            }
        }
    }
}
