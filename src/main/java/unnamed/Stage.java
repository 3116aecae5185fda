package unnamed;

/** One stage, as StageArray holds them. */
public interface Stage {
}
