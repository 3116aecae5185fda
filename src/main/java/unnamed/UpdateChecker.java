package unnamed;

import android.content.Context;

/** The update check: UpdateCheckLambda kind 0 asks the update server on the IO dispatcher; the caller resumes with its result (the release or a failure). */
public final class UpdateChecker {
    public static final UpdateChecker INSTANCE = new UpdateChecker();

    private UpdateChecker() {
    }

    /** Suspended, it returns Kotlin's marker, as its Kotlin caller (the start's check) compares with it. */
    public Object check(Context context, Continuation continuation) {
        Object result = AnimationFactory.withContext(IoDispatcher.INSTANCE, new UpdateCheckLambda(context, null, 0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }
}
