package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int index;

    public CharSequenceIterator(int end, CharSequence text) {
        this.text = text;
        this.end = end;
        index = 0;
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so super.clone succeeds, and the copy shares the
        // same text with its own index.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int index = this.index;
        if (index == end) {
            return '\uffff';
        }
        return text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return end;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        int end = this.end;
        // An empty range sets index to 0 and returns DONE.
        if (end == 0) {
            index = end;
            return '\uffff';
        }
        end--;
        index = end;
        return text.charAt(end);
    }

    @Override
    public final char next() {
        // Moving past the last character clamps index to end: with end 3 and index 2, next sets
        // index to 3 and returns DONE.
        int next = index + 1;
        index = next;
        int end = this.end;
        if (next >= end) {
            index = end;
            return '\uffff';
        }
        return text.charAt(next);
    }

    @Override
    public final char previous() {
        int index = this.index;
        // At the start, previous returns DONE without moving.
        if (index <= 0) {
            return '\uffff';
        }
        index--;
        this.index = index;
        return text.charAt(index);
    }

    @Override
    public final char setIndex(int index) {
        // end itself is a valid position, where current returns DONE; anything outside 0 to end
        // goes to throwIllegalArgument.
        if (index <= end && index >= 0) {
            this.index = index;
            return current();
        }
        ColorTransferHelper.throwIllegalArgument("invalid position");
        return '\0';
    }
}
