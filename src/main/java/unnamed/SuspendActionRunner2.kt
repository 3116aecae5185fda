/*
 * Emits into the owner's actorScope, if present: a ViewStateHolder for variants 0 and 1, the bare
 * request for 2, and a CancelStateHolder otherwise.
 */
package unnamed

class SuspendActionRunner2(
    val variant: Int,
    val owner: ActionHost,
    val request: TimestampHolder,
) {
    suspend fun run(scope: ScopeProvider) {
        val actor = owner.actorScope ?: return
        when (variant) {
            0 -> actor.emit(ViewStateHolder(request))
            1 -> actor.emit(ViewStateHolder(request))
            2 -> actor.emit(request)
            else -> actor.emit(CancelStateHolder(request))
        }
    }
}
