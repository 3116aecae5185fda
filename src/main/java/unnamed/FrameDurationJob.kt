/*
 * Returns a pointer-input block for PreferencesBackup that follows one gesture on the Initial
 * pass. It takes the first down even when it has been consumed, resets cursor to zero, and waits
 * until one event shows every pointer lifted.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.util.fastAll

fun PreferencesBackup.dragTracker(): suspend AwaitPointerEventScope.() -> kotlin.Unit = {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    cursor.value = Offset.Zero
    // Wait until every pointer of the gesture has been lifted
    var up: PointerInputChange? = null
    while (up == null) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        if (event.changes.fastAll { it.changedToUp() }) {
            up = event.changes[0]
        }
    }
    cursor.value = up.position - down.position
}
