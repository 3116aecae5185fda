package unnamed;

/** A fill modifier element under its short name; {@link FillElement} is the one kind. */
public abstract class w10 extends ModifierElement {
}
