package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Gives the lines of a string, split at "\r\n", "\n" or "\r". A string ending in a line break
 * gives a last empty line, and the empty string gives one empty line.
 */
public final class StringIterator implements Iterator {
    public final String text;
    public int start;
    public boolean done;

    public StringIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        String text = this.text;
        for (int i = this.start; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\n' || ch == '\r') {
                String line = text.substring(this.start, i);
                this.start = ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n' ? i + 2 : i + 1;
                return line;
            }
        }
        this.done = true;
        return text.substring(this.start);
    }
}
