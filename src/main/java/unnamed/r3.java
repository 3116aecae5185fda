package unnamed;

/** The check run on an emitted node at every composition under its short name ({@link sp#g} is the one). */
public interface r3 extends ModifierSlot {
    /** Tells an observer node whose recorded reads changed, while it is still attached. */
    Function F = scope -> {
        jy0 ownerScope = (jy0) scope;
        if (ownerScope.isValidOwnerScope()) {
            ownerScope.a.scheduleRefresh();
        }
        return kotlin.Unit.INSTANCE;
    };
}
