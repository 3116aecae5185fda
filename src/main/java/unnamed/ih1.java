/*
 * Iterator that pulls values from a suspended producer, with field a as a small state number. b
 * stores a value, the producer continuation and state 3. In state 0, hasNext sets state 5, clears
 * the saved continuation and resumes it with eu1.a, looping until the state changes. In state 3,
 * next returns the value, clears it and resets the state to 0. j marks completion with state 4,
 * and removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ih1 implements Iterator, rs, oh0 {
    public int a;
    public Object b;
    public rs c;

    public final RuntimeException a() {
        int state = this.a;
        // State 4 means finished and gives NoSuchElementException; state 5 means the producer was
        // resumed but neither yielded nor completed; any other value is reported as unexpected.
        if (state != 4) {
            if (state != 5) {
                return new IllegalStateException("Unexpected state of the iterator: " + this.a);
            }
            return new IllegalStateException("Iterator has failed.");
        }
        return new NoSuchElementException();
    }

    public final void b(rs continuation, Object value) {
        this.b = value;
        this.a = 3;
        this.c = continuation;
        continuation.getClass();
    }

    @Override
    public final zs f() {
        return i00.a;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            int state = this.a;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2 && state != 3) {
                        if (state == 4) {
                            return false;
                        }
                        throw a();
                    }
                    return true;
                }
                throw null;
            }
            this.a = 5;
            rs continuation = this.c;
            continuation.getClass();
            // The continuation is cleared before it is resumed, so it is resumed only once per
            // request; the producer must then call b or j to set a new state.
            this.c = null;
            continuation.j(eu1.a);
        }
    }

    @Override
    public final Object next() {
        int state = this.a;
        if (state == 0 || state == 1) {
            if (hasNext()) {
                return next();
            }
            sa.k();
            return null;
        } else if (state == 2) {
            this.a = 1;
            throw null;
        } else if (state != 3) {
            throw a();
        } else {
            // Resetting to 0 makes the next hasNext resume the producer for the following value; b
            // is nulled so the iterator keeps no reference to the returned value.
            this.a = 0;
            Object value = this.b;
            this.b = null;
            return value;
        }
    }

    @Override
    public final void j(Object result) {
        ti0.N(result);
        this.a = 4;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
