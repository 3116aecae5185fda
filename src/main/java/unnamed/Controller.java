package unnamed;

/** Shows or hides what its host holds: setActive switches it, active tells whether it is shown. */
public class Controller {
    public Host host;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
