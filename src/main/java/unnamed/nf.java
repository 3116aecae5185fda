package unnamed;

/** What createTextStyle takes a text style's value from: a gives it. */
public interface nf {
    Object a();
}
