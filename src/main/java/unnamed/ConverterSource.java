package unnamed;

/** The owner a {@link ValueConverter} may be made for; the converter does not read it. */
public interface ConverterSource {
}
