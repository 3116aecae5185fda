package unnamed;

/**
 * {@link ActionDispatcher} under the name and function type (r50) the settings' GPS switch row takes
 * it by (kind 5: on asks for the permission step, off stops tracking); it waits with ActionDispatcher.
 */
public final class GpsTrackFunction implements r50 {
    public final ActionDispatcher dispatcher;

    public GpsTrackFunction(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.dispatcher = new ActionDispatcher(first, second, third, fourth, caseIndex);
    }

    @Override
    public Object invoke(Object argument) {
        return dispatcher.apply(argument);
    }
}
