package unnamed;

import android.content.Context;

/**
 * The root content's theme effects, launched again whenever the chosen value changes: kind 0
 * stores the theme mode cell's value under "theme_mode", kind 1 the accent palette cell's under
 * "accent_theme", so the next launch starts with them. The body never suspends.
 */
public final class ThemeSyncLambda extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableCell cell;
    public final int kind;

    public ThemeSyncLambda(Context context, MutableCell cell, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ThemeSyncLambda(context, cell, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ThemeSyncLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String key = kind == 0 ? "theme_mode" : "accent_theme";
        String name = ((Enum) cell.getValue()).name();
        context.getSharedPreferences("deskimage_settings", Context.MODE_PRIVATE).edit().putString(key, name).apply();
        return Unit.INSTANCE;
    }
}
