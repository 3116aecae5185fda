package unnamed;

/** A one-argument function under the name some callers hold it by; every {@link Function} is one. */
public interface OneArgFunction {
    Object invoke(Object argument);
}
