package unnamed;

import android.content.Context;

/** The update check: UpdateCheckLambda kind 0 asks the update server on the IO dispatcher; the caller resumes with its result (the release or a failure). */
public final class UpdateChecker {
    public static final UpdateChecker INSTANCE = new UpdateChecker();

    private UpdateChecker() {
    }

    public Object check(Context context, Continuation continuation) {
        return AnimationFactory.withContext(IoDispatcher.INSTANCE, new UpdateCheckLambda(context, null, 0), continuation);
    }
}
