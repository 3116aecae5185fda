package unnamed

/** The current time as an observed state: setTime updates it, so what reads it recomposes. */
class TimeState {
    @JvmField
    val time: MutableCell<Any?> = ComposeNodeUpdater.mutableStateOf(System.currentTimeMillis())

    fun setTime(millis: Long) {
        time.value = millis
    }
}
