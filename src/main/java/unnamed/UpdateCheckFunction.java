package unnamed;

import android.content.Context;

/** The automatic update check's switch under the name the functions section uses: {@link SettingsSaveAction} of the same kind stores the value. */
public final class UpdateCheckFunction implements r50 {
    public final SettingsSaveAction action;

    public UpdateCheckFunction(Context context, cw0 state, int kind) {
        this.action = new SettingsSaveAction(context, state, kind);
    }

    @Override
    public Object invoke(Object value) {
        return action.apply(value);
    }
}
