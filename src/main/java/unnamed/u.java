package unnamed;

/**
 * A coroutine's job; P reads its state the way its subclasses test it: the job itself (an rd0)
 * while incomplete, an no for a failure, else the value it completed with.
 */
public abstract class u extends JobSupport implements rd0 {
    public u(zs context, boolean active) {
        super((CoroutineContext) context, active);
    }

    public final Object P() {
        if (!isCompleted()) {
            return this;
        }
        Object result = getResult();
        return result instanceof Failure ? new no(((Failure) result).exception) : result;
    }

    @Override
    public final boolean isEnabled() {
        return isActive();
    }

    @Override
    public final JobNodeList getScrollState() {
        return null;
    }
}
