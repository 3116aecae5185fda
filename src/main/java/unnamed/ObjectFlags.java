package unnamed;

/** How a camera brand lists PTP objects: whether an object of undefined format (0x3000) may still be a file. */
public class ObjectFlags {
    public final boolean undefinedCanBeFile;

    public ObjectFlags(boolean undefinedCanBeFile) {
        this.undefinedCanBeFile = undefinedCanBeFile;
    }
}
