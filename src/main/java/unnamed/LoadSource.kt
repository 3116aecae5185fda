package unnamed

import android.content.Context

/** Where a missing text value is loaded from (a blocking read). */
fun interface LoadSource {
    fun load(context: Context): String?
}
