package unnamed;

import com.fan.cameratransfer.MainActivity;

/**
 * Lazy initializers of an activity's parts merged under one name; kind picks which. Kind 6: the
 * activity's saved-state handles, a new {@link LinkedMapHolder} (the activity keeps no view model
 * store here).
 */
public final class ActivityInitializer implements CancelSignal {
    public final MainActivity activity;
    public final int kind;

    public ActivityInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 6) {
            throw new IllegalStateException("ActivityInitializer kind " + kind);
        }
        return new LinkedMapHolder();
    }
}
