package unnamed;

/**
 * What a range of an annotated string carries (Compose's AnnotatedString.Annotation): a span style,
 * a paragraph style or a string annotation. A marker; the ranges only hold it.
 */
public interface RangeItem {
}
