package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The update dialog's download: the offered APK comes in through {@link ApkDownloader} on the IO
 * dispatcher, its progress and checks go to the status cell, and a verified file is handed on to be
 * installed; a refusal or failure becomes the status's message.
 */
public final class DownloadInstallJob extends BaseContinuation implements Function2 {
    public final Context context;
    public final AppUpdateInfo info;
    public final MutableCell status;
    public final CancelSignal onDismiss;
    public final UpdateHost host;
    public final MutableCell apkFile;
    public int label;

    public DownloadInstallJob(Context context, AppUpdateInfo info, MutableCell status, CancelSignal onDismiss, UpdateHost host, MutableCell apkFile, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.info = info;
        this.status = status;
        this.onDismiss = onDismiss;
        this.host = host;
        this.apkFile = apkFile;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DownloadInstallJob(context, info, status, onDismiss, host, apkFile, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DownloadInstallJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            result = AnimationFactory.withContext(IoDispatcher.INSTANCE, (scope, completion) -> download(), this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        Throwable error = ResultUnwrapper.exceptionOrNull(result);
        if (error == null) {
            UpdateScreens.handleApkFile(context, onDismiss, host, apkFile, status, (File) result);
        } else {
            status.setValue(new ErrorResult(UpdateScreens.failureMessage(error)));
        }
        return Unit.INSTANCE;
    }

    /** The download itself, on the calling thread; UpdateCheckLambda kind 1 turns its events into the status (progress, then the checks). */
    private Object download() {
        DownloadListener listener = event -> new UpdateCheckLambda(status, null, 1).invoke(event, null);
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new ApkDownloader(info, context, listener).download(continuation));
        } catch (InterruptedException e) {
            return new Failure(e);
        }
    }
}
