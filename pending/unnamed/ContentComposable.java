package unnamed;

import android.content.Context;

/**
 * List content with three sections: database, transfer and upload, each given the state holders it
 * reads.
 */
public final class ContentComposable implements Function
{
    public final AppDatabase database;
    public final TransferRepository repository;
    public final StateHolder cameraState;
    public final StateHolder networkState;
    public final Context appContext;
    public final StateHolder transferState;
    public final StateHolder sessionState;
    public final StateHolder errorState;
    public final StateHolder previewState;
    public final StateHolder photoState;
    public final StateHolder uploadState;
    public final StateHolder retryState;
    public final StateHolder storageState;
    public final StateHolder permissionState;
    public final StateHolder notificationState;
    public final StateHolder connectionState;
    public final StateHolder statusState;
    public final StateHolder progressState;
    
    public ContentComposable(final AppDatabase database, final TransferRepository repository, final StateHolder cameraState, final StateHolder networkState, final Context appContext, final StateHolder transferState, final StateHolder sessionState, final StateHolder errorState, final StateHolder previewState, final StateHolder photoState, final StateHolder uploadState, final StateHolder retryState, final StateHolder storageState, final StateHolder permissionState, final StateHolder notificationState, final StateHolder connectionState, final StateHolder statusState, final StateHolder progressState) {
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
        listScope.getClass();
        // Each section is a separate list item with a fixed group key; changing the numbers would
        // reset remembered state in that section.
        ListScope.item(listScope, null, new ComposableBlock(1201421121, true, new DatabaseSection(this.database, this.repository, this.cameraState, this.networkState, 0)), 3);
        final Context appContext = this.appContext;
        // The transfer and upload sections share one application context.
        ListScope.item(listScope, null, new ComposableBlock(-30229768, true, new TransferSection(appContext, this.transferState, this.sessionState, this.errorState, this.previewState, this.photoState, 0)), 3);
        ListScope.item(listScope, null, new ComposableBlock(1254832761, true, new UploadSection(appContext, this.uploadState, this.retryState, this.storageState, this.permissionState, this.notificationState, this.connectionState, this.statusState, this.progressState, 0)), 3);
        return UnitValue.INSTANCE;
    }
}
