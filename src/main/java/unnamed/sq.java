package unnamed;

/** A static composition local under its short name, whose default comes from factory. */
public class sq extends StaticLocal {
    public sq(ClickHandler factory) {
        super(factory);
    }
}
