package unnamed;

/**
 * Compose's ColorSpace as far as the files use it: a named colour space and its id (c), the id a
 * packed colour carries in its low 6 bits.
 */
public class qn {
    public final String name;
    public final int c;

    public qn(String name, int c) {
        this.name = name;
        this.c = c;
    }

    @Override
    public String toString() {
        return this.name + " (id=" + this.c + ")";
    }
}
