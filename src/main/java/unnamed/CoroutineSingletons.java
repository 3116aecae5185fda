/*
 * Three marker constants, COROUTINE_SUSPENDED, UNDECIDED and RESUMED, with no fields.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineSingletons() {
    }
}
