package unnamed;

/** Result helpers under their short name: a is the exception of a failed result, or null. */
public final class pb1 {
    private pb1() {
    }

    public static Throwable a(Object result) {
        return ResultUnwrapper.exceptionOrNull(result);
    }
}
