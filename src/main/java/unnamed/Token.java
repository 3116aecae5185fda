package unnamed;

/** The receiver of a disposable effect's block (Compose's DisposableEffectScope). */
public interface Token extends ActionScope {
}
