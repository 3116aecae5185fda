/*
 * Supplies the body of a lazy list. The constructor only stores eighteen captured values, and each
 * invoke adds three items to the ListScope it receives, always in the same order. Each item wraps
 * one section in a ComposableLambda. The sections split the captured values between them, and the
 * context is the only value that more than one section gets.
 */
package unnamed;

import android.content.Context;

/**
 * The app settings list: the theme, the gallery and files, and the functions sections, each given the state it
 * reads.
 */
public final class ContentComposable implements Function1
{
    public final ThemeMode database;
    public final Palette repository;
    public final r50 cameraState;
    public final r50 networkState;
    public final Context appContext;
    public final MutableCell transferState;
    public final MutableCell sessionState;
    public final MutableCell errorState;
    public final MutableCell previewState;
    public final MutableCell photoState;
    public final MutableCell uploadState;
    public final MutableCell retryState;
    public final MutableCell storageState;
    public final MutableCell permissionState;
    public final MutableCell notificationState;
    public final MutableCell connectionState;
    public final MutableCell statusState;
    public final MutableCell progressState;
    
    public ContentComposable(final ThemeMode database, final Palette repository, final r50 cameraState, final r50 networkState, final Context appContext, final MutableCell transferState, final MutableCell sessionState, final MutableCell errorState, final MutableCell previewState, final MutableCell photoState, final MutableCell uploadState, final MutableCell retryState, final MutableCell storageState, final MutableCell permissionState, final MutableCell notificationState, final MutableCell connectionState, final MutableCell statusState, final MutableCell progressState) {
        this.database = database;
        this.repository = repository;
        this.cameraState = cameraState;
        this.networkState = networkState;
        this.appContext = appContext;
        this.transferState = transferState;
        this.sessionState = sessionState;
        this.errorState = errorState;
        this.previewState = previewState;
        this.photoState = photoState;
        this.uploadState = uploadState;
        this.retryState = retryState;
        this.storageState = storageState;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
        this.connectionState = connectionState;
        this.statusState = statusState;
        this.progressState = progressState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ListScope listScope = (ListScope)o;
        // getClass throws NullPointerException on a null scope, so that failure comes before any
        // item is added.
        listScope.getClass();
        // The first section gets the theme mode, the palette and both r50 values; all three items
        // pass null and 3 to item and differ only in the lambda key and the section.
        ListScope.item(listScope, null, new ComposableLambda(1201421121, true, new DatabaseSection(this.database, this.repository, this.cameraState, this.networkState, 0)), 3);
        final Context appContext = this.appContext;
        // The context is read once and given to both remaining sections; this one also gets the
        // five cells from transferState through photoState.
        ListScope.item(listScope, null, new ComposableLambda(-30229768, true, new IconContentLambda(appContext, this.transferState, this.sessionState, this.errorState, this.previewState, this.photoState, 0)), 3);
        // The last section gets the other eight cells; reordering these calls reorders the
        // sections in the list.
        ListScope.item(listScope, null, new ComposableLambda(1254832761, true, new LocationSettingsContent(appContext, this.uploadState, this.retryState, this.storageState, this.permissionState, this.notificationState, this.connectionState, this.statusState, this.progressState, 0)), 3);
        // The Unit instance is the only result, since the work is done as a side effect on the
        // scope.
        return UnitValue.INSTANCE;
    }
}
