package unnamed

/** Result checks of the detect step's coroutine bodies. */
object CoreUtils {
    /** Throws the exception of a failed result; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}
