package unnamed;

/** A mutable box holding one long, shared between a function and the lambdas it creates (Kotlin's Ref.LongRef). */
public final class l91 {
    public long a;
}
