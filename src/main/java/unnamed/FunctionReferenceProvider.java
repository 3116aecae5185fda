package unnamed;

/** An adapter over a function reference: equality and hash follow the reference it gives. */
public interface FunctionReferenceProvider {
    FunctionReference getFunctionReference();
}
