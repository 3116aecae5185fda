/*
 * Turns pointer enter and exit events into hover interactions on a shared interaction source.
 * Events from the Main pass launch coroutines that emit an Enter or an Exit. The hoverEnter field
 * holds the open Enter, so each Exit pairs with it and repeated enters or exits are skipped.
 * Detach and cancellation end any open hover without suspending. The scope field must be set
 * before any event or release.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class CameraSessionController : Modifier.Node(), PointerInputModifierNode {
    lateinit var scope: MutableInteractionSource
    /**
     * Null while no hover is open; it is set only after its Enter has been emitted.
     */
    var hoverEnter: HoverInteraction.Enter? = null

    private suspend fun openSession() {
        if (hoverEnter == null) {
            val enter = HoverInteraction.Enter()
            scope.emit(enter)
            hoverEnter = enter
        }
    }

    private suspend fun closeSession() {
        val enter = hoverEnter
        if (enter != null) {
            val exit = HoverInteraction.Exit(enter)
            scope.emit(exit)
            hoverEnter = null
        }
    }

    override fun onDetach() {
        releaseSession()
    }

    fun releaseSession() {
        val enter = hoverEnter
        if (enter != null) {
            val exit = HoverInteraction.Exit(enter)
            // Uses tryEmit because the callers cannot suspend; hoverEnter is cleared whether or
            // not the emit is accepted.
            scope.tryEmit(exit)
            hoverEnter = null
        }
    }

    override fun onCancelPointerInput() {
        releaseSession()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Other passes are ignored, so each event opens or closes at most once.
        if (pass != PointerEventPass.Main) return
        when (pointerEvent.type) {
            PointerEventType.Enter -> coroutineScope.launch { openSession() }
            PointerEventType.Exit -> coroutineScope.launch { closeSession() }
        }
    }

    companion object {
        /** Opens owner's session: the static form the Java step (SuspendStep) re-enters. */
        @JvmStatic
        suspend fun openSession(owner: CameraSessionController) = owner.openSession()
    }
}
