/*
 * Wraps a press handler as a coroutine block that calls onPress in pressScope with the position of
 * the down pointer.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

fun pressCallback(
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    pressScope: PressGestureScope,
    down: PointerInputChange,
): suspend CoroutineScope.() -> Unit = {
    pressScope.onPress(down.position)
}
