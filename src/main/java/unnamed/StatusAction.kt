package unnamed

import androidx.compose.runtime.MutableState

/**
 * The control card's shutter tap: haptic feedback, then RecordToggleAction on the card's scope,
 * which in movie mode starts or stops recording and otherwise releases the shutter. Nothing
 * happens without a camera, while the card is not playing, or while a command is under way.
 */
class StatusAction(
    private val tracker: PerfTracker,
    private val request: CacheRequest?,
    private val playing: Boolean,
    private val nikon: Boolean,
    private val scope: ScopeProvider,
    private val recordMode: Boolean,
    private val sending: MutableCell<Boolean>,
    private val message: MutableCell<String>,
    private val recording: MutableCell<Boolean>,
) : CancelSignal {
    @Suppress("UNCHECKED_CAST")
    override fun run(): Any {
        val camera = request
        if (camera != null && playing && !sending.getValue()) {
            tracker.perform(0)
            val action = RecordToggleAction(recordMode, sending as MutableState<Boolean>, message as MutableState<String>, camera,
                recording as MutableState<Boolean>)
            CoroutineKt.launch(scope, null, suspend { action.toggle() }, 3)
        }
        return Unit.INSTANCE
    }
}
