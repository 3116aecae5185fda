package unnamed;

/** The type of the unused placeholder style in TextStyles; it has no members. */
public final class tq1Holder {
}
