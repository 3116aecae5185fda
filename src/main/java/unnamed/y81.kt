package unnamed

import kotlinx.coroutines.flow.SharingCommand

/**
 * Merged predicates (kind 2): mask 1 passes commands other than START (what a command flow drops
 * before its first START); mask 0 a recomposer state that has shut down.
 */
class y81(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?, @JvmField val mask: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean =
        if (mask == 1) value != SharingCommand.START else (value as Enum<*>).ordinal == 0
}
