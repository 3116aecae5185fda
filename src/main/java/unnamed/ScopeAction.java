package unnamed;

/** A job launched for a click on a controller's content; kind 4 hides what the controller shows. */
public final class ScopeAction implements Function2 {
    public final Controller controller;
    public final int kind;

    public ScopeAction(Controller controller, Continuation completion, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind == 4) {
            controller.setActive(false);
        }
        return Unit.INSTANCE;
    }
}
