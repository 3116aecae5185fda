/*
 * Handles each emitted value in one of two ways chosen by mode, giving its constructor slots
 * different types per mode. Mode 0 keeps at most one child job in the holder: each value cancels
 * and awaits the previous job before launching the next, so jobs never overlap. Any other mode
 * counts events into three counters and pushes the resulting active flags onto a node.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EmitContinuation(
    val holder: Serializable,
    val scope: Any,
    val source: Any,
    val event: Any,
    val mode: Int,
) : o20 {

    override suspend fun h(value: Any?) {
        when (mode) {
            // cancels and joins the previous child job, then launches a new one for this value
            0 -> {
                val jobRef = holder as m91
                val previous = jobRef.a as Job?
                if (previous != null) {
                    previous.cancel(gm("Child of the scoped flow was cancelled", 0))
                    // Joining before launching means the old job has finished cancelling before
                    // the new one starts.
                    previous.join()
                }
                jobRef.a = (scope as CoroutineScope).launch(block = wl(source as zl, event as o20, value, null))
            }
            // keeps three counters by event kind and redraws the node when one of its flags flips
            else -> {
                val interaction = value as eg0
                val thirdCount = source as k91
                val secondCount = scope as k91
                val firstCount = holder as k91
                if (interaction is p61) {
                    // p61 raises the first count while both q61 and o61 lower it, so either of two
                    // events ends the same started state.
                    firstCount.a++
                } else if (interaction is q61) {
                    firstCount.a--
                } else if (interaction is o61) {
                    firstCount.a--
                } else if (interaction is kc0) {
                    secondCount.a++
                } else if (interaction is lc0) {
                    secondCount.a--
                } else if (interaction is a30) {
                    thirdCount.a++
                } else if (interaction is b30) {
                    thirdCount.a--
                }
                // A flag is active while its count stays above zero: two increments and one
                // decrement leave 1, so the flag stays true.
                val firstActive = firstCount.a > 0
                val secondActive = secondCount.a > 0
                val thirdActive = thirdCount.a > 0
                val node = event as bu
                var changed = false
                if (node.p != firstActive) { node.p = firstActive; changed = true }
                if (node.q != secondActive) { node.q = secondActive; changed = true }
                if (node.r != thirdActive) { node.r = thirdActive; changed = true }
                // The call happens only when a flag actually flipped, so repeated events of an
                // already active kind cause no call.
                if (changed) ly.F(node)
            }
        }
    }
}
