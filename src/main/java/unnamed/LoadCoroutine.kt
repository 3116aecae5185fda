package unnamed

import android.content.Context

/** A background load: kind 0 reads the source's text for context. */
class LoadCoroutine(@JvmField val context: Context, @JvmField val source: LoadSource, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) : v50 {
    override fun invoke(first: Any?, second: Any?): Any? = source.load(context)
}
