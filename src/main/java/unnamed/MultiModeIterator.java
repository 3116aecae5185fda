/*
 * Walks a list, an array or a wrapped iterator through one shared cursor, index, switching on kind
 * in every method. hasNext and next read the same index, so for the list and array kinds it equals
 * the number of elements handed out. For a wrapped iterator it counts calls, labelling each
 * element with its position. remove is refused for every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over one of three sources, chosen by {@code kind}: a read-only list (0), an array (1),
 * or another {@link Iterator} whose elements are returned paired with their index (any other value).
 */
public class MultiModeIterator implements Iterator, ClosableIterable {

	public final int kind;

	public final Object source;

	public int index;

	public MultiModeIterator(Iterator source) {
		this.kind = 2;
		this.source = source;
	}

	public MultiModeIterator(int mode, Object source) {
		this.kind = mode;
		this.source = source;
	}

	@Override
	public final boolean hasNext() {
		int i = this.index;
		switch (this.kind) {
			case 0:
				break;
			case 1:
				return i < ((Object[]) this.source).length;
			default:
				return ((Iterator) this.source).hasNext();
		}
		// Kind 0 leaves the switch and compares index with the list size.
		return i < ((ReadOnlyList) this.source).getSize();
	}

	@Override
	public final Object next() {
		Object element = null;
		int i = this.kind;
		Object obj = this.source;
		switch (i) {
			case 0:
				if (hasNext()) {
					ReadOnlyList list = (ReadOnlyList) obj;
					int position = this.index;
					this.index = position + 1;
					element = list.get(position);
				} else {
					ColorTransferHelper.throwNoSuchElement();
				}
				return element;
			case 1:
				try {
					Object[] arr = (Object[]) obj;
					int position = this.index;
					this.index = position + 1;
					return arr[position];
				} catch (ArrayIndexOutOfBoundsException e) {
					// Undoes the increment so a failed next leaves the cursor where it was.
					this.index--;
					throw new NoSuchElementException(e.getMessage());
				}
			default:
				int current = this.index;
				this.index = current + 1;
				// index goes negative only after the increment wraps past Integer.MAX_VALUE, and
				// that case is handed to ListUtils.throwIndexOverflow.
				if (current < 0) {
					ListUtils.throwIndexOverflow();
					throw null;
				}
				return new IndexedValue2(current, ((Iterator) obj).next());
		}
	}

	@Override
	public final void remove() {
		switch (this.kind) {
			case 0:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			case 1:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
