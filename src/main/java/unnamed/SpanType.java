/*
 * Enumerates seven kinds of span; the constructor takes no arguments.
 */
package unnamed;

public enum SpanType {

    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;

    SpanType() {
    }
}
