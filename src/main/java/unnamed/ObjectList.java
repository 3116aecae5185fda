package unnamed;

/** A growable list of objects: content holds the items, size how many are used. */
public final class ObjectList {
    public Object[] content = new Object[16];
    public int size;

    public ObjectList() {
    }

    /** Empty, with room for capacity items. */
    public ObjectList(int capacity) {
        content = new Object[Math.max(capacity, 1)];
    }

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public void addAll(ObjectList elements) {
        for (int i = 0; i < elements.size; i++) {
            add(elements.content[i]);
        }
    }

    public Object get(int index) {
        return content[index];
    }

    public Object removeAt(int index) {
        Object element = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return element;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** The first item; the list holds exactly one when callers ask. */
    public Object getOnlyElement() {
        return get(0);
    }

    /** Inserts element at index, moving the later items up. */
    public void add(int index, Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    /** Removes the first item equal to element; whether one was there. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
