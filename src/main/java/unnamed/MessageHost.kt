package unnamed

/** Whether a shown message is held on screen (its hold state is set), so its clearing waits. */
object MessageHost {
    @JvmStatic
    fun isHeld(holdState: cw0<Any?>): Boolean = holdState.value == true
}
