package unnamed

/** A message shown for a while; its serial tells one showing from the next (0: none to clear). */
interface TimedMessage {
    fun serial(): Int
}
