package unnamed;

/** The empty modifier under the name some screens read it by; {@link ModifierCompanion} is it. */
public interface EmptyModifier extends rr0 {
    EmptyModifier INSTANCE = ModifierCompanion.INSTANCE;
}
