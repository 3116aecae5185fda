package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class WindowedSequenceTest {
    /** The windows ChunkedCollector yields over 1..7, run lazily by the sequence iterator ih1. */
    private static List<Object> windows(int size, int step) {
        Iterator<Object> items = Arrays.<Object>asList(1, 2, 3, 4, 5, 6, 7).iterator();
        ih1 sequence = new ih1();
        // As the sequence builder starts a block: its first frame, with the iterator as scope and
        // (through a continuation that passes on to it) as completion.
        Continuation completion = new Continuation() {
            @Override
            public TaskContext getContext() {
                return i00.a;
            }

            @Override
            public void resumeWith(Object result) {
                sequence.j(result);
            }
        };
        sequence.c = new ChunkedCollector(size, step, items, null).create(completion, sequence);
        List<Object> out = new ArrayList<>();
        while (sequence.hasNext()) {
            out.add(new ArrayList<>((List<?>) sequence.next()));
        }
        return out;
    }

    @Test
    public void gapWindowsEndWithShortLastWindow() {
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(4, 5), Arrays.asList(7)), windows(2, 3));
    }

    @Test
    public void overlappingWindowsEndWithShortLastWindow() {
        assertEquals(Arrays.asList(Arrays.asList(1, 2, 3), Arrays.asList(3, 4, 5), Arrays.asList(5, 6, 7), Arrays.asList(7)), windows(3, 2));
    }
}
