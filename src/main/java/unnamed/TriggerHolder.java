package unnamed;

/** A state written to say that something happened: each write invalidates what read it. */
public final class TriggerHolder {
    public final MutableState trigger = new MutableState(Unit.INSTANCE, null);
}
