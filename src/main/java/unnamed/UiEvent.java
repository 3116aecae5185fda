package unnamed;

/** An event the update dialog reacts to (download progress, dismissal). */
public interface UiEvent {
}
