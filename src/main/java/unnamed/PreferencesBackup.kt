package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/** Holds, in a snapshot state, the offset a drag gesture moved by (set by dragTracker). */
class PreferencesBackup {
    @JvmField
    val cursor = mutableStateOf(Offset.Zero)
}
