package unnamed;

/** Merged classes under one short name; kind 25 is a saver made of a save function (scope, value) and a restore function (saved). */
public class f implements de1 {
    public final int kind;
    public final Function2 save;
    public final Function1 restore;

    public f(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object k(jd1 scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
