package unnamed;

/** Kotlin's IntRange as the files type it: the ints of a range, iterated in order ({@link IndexRange} is one). */
public interface IntRange extends Iterable<Integer> {
    @Override
    IntIterator iterator();
}
