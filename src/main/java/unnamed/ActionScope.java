package unnamed;

/** The receiver of an effect's block: a disposable effect's scope or a launched effect's coroutine scope. */
public interface ActionScope {
}
