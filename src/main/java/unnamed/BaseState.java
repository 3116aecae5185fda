package unnamed;

/** The state a selection starts from, before its animation moves it. */
public class BaseState {
}
