package unnamed;

/** A first-in first-out buffer holding at most capacity elements (a ring over an array). */
public final class BoundedBuffer {
    private final Object[] elements;
    private int head;
    private int count;

    public BoundedBuffer(int capacity) {
        this.elements = new Object[capacity];
    }

    /** Adds the element at the tail; false when the buffer is full. */
    public boolean offer(Object element) {
        if (count == elements.length) {
            return false;
        }
        elements[(head + count) % elements.length] = element;
        count++;
        return true;
    }

    /** Removes and returns the head element, or null when empty. */
    public Object poll() {
        if (count == 0) {
            return null;
        }
        Object element = elements[head];
        elements[head] = null;
        head = (head + 1) % elements.length;
        count--;
        return element;
    }
}
