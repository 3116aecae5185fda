package unnamed;

/** A fill modifier under the name the bottom bar holds it by; every {@link FillElement} is one. */
public interface SettingsKey extends rr0 {
}
