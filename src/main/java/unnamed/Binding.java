package unnamed;

/** The registry a saveable value is registered in under its key; the listener it gives ends the registration. */
public interface Binding {
    Listener registerProvider(String key, ClickHandler valueProvider);
}
