package unnamed

import androidx.compose.foundation.MutatorMutex

/** A list position (first item and offset) whose changes run one at a time by priority. */
class CountScope : ListScrollState() {
    private val mutex = MutatorMutex()

    /** Runs block once a change of no higher priority is cancelled. */
    suspend fun mutate(priority: MutationPriority, block: suspend () -> kotlin.Unit) = mutex.mutate(priority) { block() }
}
