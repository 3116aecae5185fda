package unnamed;

/** Layout coordinates ({@link Timeline}) as a placement listener receives them. */
public interface UpdateEvent extends StateUpdate {
}
