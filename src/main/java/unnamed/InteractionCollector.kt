package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The effect of collectIsPressedAsState: while it runs, pressed holds whether a press emitted into
 * source has not been released or cancelled yet.
 */
class InteractionCollector(
    @JvmField val source: ActorScope,
    @JvmField val pressed: MutableValueHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : Function2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = runFlattened(completion) {
        val presses = ArrayList<PressInteraction>()
        val collector = object : UnaryFunction {
            override fun invoke(argument: Any?): Any? {
                val interaction = argument as? PressInteraction ?: return Unit.instance
                if (interaction.kind == PressInteraction.PRESS) presses.add(interaction) else presses.remove(interaction.press)
                (pressed as MutableState).value = presses.isNotEmpty()
                return Unit.instance
            }
        }
        suspendCancellableCoroutine<Any?> { continuation ->
            source.collect(collector)
            continuation.invokeOnCancellation { source.stopCollecting(collector) }
        }
    }
}
