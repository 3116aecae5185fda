package unnamed;

/** Layout coordinates ({@link Timeline}) as a global-position listener receives them. */
public interface StateUpdate extends Timeline {
}
