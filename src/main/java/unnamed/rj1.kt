package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** The built-in sharing strategies: a starts at once (Eagerly), b on the first subscriber (Lazily). */
object rj1 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
