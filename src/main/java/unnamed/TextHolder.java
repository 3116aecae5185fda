package unnamed;

/** Annotated text as inline content reads it; every one is an {@link AnnotatedText}. */
public interface TextHolder extends CharSequence {
    @Override
    AnnotatedText subSequence(int start, int end);
}
