/*
 * Builds text and its annotation ranges step by step. Plain appends extend the text, and annotated
 * appends copy their spans shifted to where the new text landed. A push opens a range at the
 * current length, and pop later closes it at the length reached by then. Each open range is held
 * both on a stack and in the full list, so closing it updates the same object that
 * toAnnotatedString later converts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
	public final StringBuilder text;
	/**
	 * Stack of ranges still open; each entry is the same object also held in annotations.
	 */
	public final ArrayList openAnnotations;
	public final ArrayList annotations;

	public AnnotatedStringBuilder() {
		this.text = new StringBuilder(16);
		this.openAnnotations = new ArrayList();
		this.annotations = new ArrayList();
		new ArrayList();
	}

	public AnnotatedStringBuilder(AnnotatedText text) {
		this();
		this.appendAnnotatedString(text);
	}

	public final void appendAnnotatedString(AnnotatedText text) {
		// Spans are relative to the appended text, so each one is moved by the prior length: a
		// span 0..3 appended onto 5 characters is stored as 5..8.
		int offset = this.text.length();
		this.text.append(text.text);
		List list = text.spans;
		if (list != null) {
			int size = list.size();
			for (int i = 0; i < size; i++) {
				Range range = (Range) list.get(i);
				this.annotations.add(new MutableRange(range.item, range.start + offset, range.end + offset, range.tag));
			}
		}
	}

	@Override
	public final Appendable append(CharSequence text) {
		if (text instanceof AnnotatedText) {
			this.appendAnnotatedString((AnnotatedText) text);
		} else {
			this.text.append(text);
		}
		return this;
	}

	@Override
	public final Appendable append(CharSequence text, int start, int end) {
		if (!(text instanceof AnnotatedText)) {
			this.text.append(text, start, end);
		} else {
			AnnotatedText annotatedString = (AnnotatedText) text;
			int length = this.text.length();
			this.text.append(annotatedString.text, start, end);
			// Copies only the spans that spansInRange reports for start..end, each shifted by the
			// length the text had before this append.
			List list = AnnotatedTextUtils.spansInRange(annotatedString, start, end, null);
			if (list != null) {
				int size = list.size();
				for (int i = 0; i < size; i++) {
					Range range = (Range) list.get(i);
					this.annotations.add(new MutableRange(range.item, range.start + length, range.end + length, range.tag));
				}
			}
		}
		return this;
	}

	@Override
	public final Appendable append(char c) {
		this.text.append(c);
		return this;
	}

	/**
	 * Closes the most recently opened range at the current text length; an empty stack goes to
	 * ErrorUtils.fail first.
	 */
	public final void pop() {
		if (this.openAnnotations.isEmpty()) {
			ErrorUtils.fail("Nothing to pop.");
		}
		((MutableRange) this.openAnnotations.remove(this.openAnnotations.size() - 1)).end = this.text.length();
	}

	public final void popTo(int i) {
		if (i >= this.openAnnotations.size()) {
			ErrorUtils.fail(i + " should be less than " + this.openAnnotations.size());
		}
		// Pops until only i ranges remain open, so passing the index that pushStyle returned
		// closes that style and every range opened after it.
		while (this.openAnnotations.size() - 1 >= i) {
			this.pop();
		}
	}

	public final void pushStringAnnotation(String tag, String annotation) {
		MutableRange range = new MutableRange(new StringAnnotation(annotation), this.text.length(), tag, 4);
		this.openAnnotations.add(range);
		this.annotations.add(range);
		this.openAnnotations.size();
	}

	public final int pushStyle(SpanStyleData style) {
		MutableRange range = new MutableRange(style, this.text.length(), (String) null, 12);
		this.openAnnotations.add(range);
		this.annotations.add(range);
		// The returned stack index is the value popTo expects.
		return this.openAnnotations.size() - 1;
	}

	public final AnnotatedText toAnnotatedString() {
		StringBuilder str = this.text;
		String s = str.toString();
		ArrayList list = new ArrayList(this.annotations.size());
		int size = this.annotations.size();
		for (int i = 0; i < size; i++) {
			list.add(((MutableRange) this.annotations.get(i)).toRange(str.length()));
		}
		return new AnnotatedText(s, list);
	}
}
