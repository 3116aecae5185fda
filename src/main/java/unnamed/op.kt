package unnamed

import android.view.ScrollCaptureSession
import android.view.View

/**
 * The scroll capture of a scrolling view (Compose's ScrollCaptureCallback): f is how far the
 * capture scrolled, c.a whether a capture runs; a scrolls the requested rectangle into view and
 * draws the view into the session's surface, giving the rectangle captured.
 */
class op(@JvmField val view: View, @JvmField val f: ScrollTracker, @JvmField val c: StateRef) {
    companion object {
        @JvmStatic
        fun a(callback: op, session: ScrollCaptureSession, bounds: yf0, continuation: Continuation<*>): Any? = runFlattened(continuation) {
            awaitFlattened { callback.f.a(bounds.top.toFloat(), it) }
            val canvas = session.surface.lockCanvas(null)
            try {
                canvas.translate(-bounds.left.toFloat(), -(bounds.top - callback.f.c))
                callback.view.draw(canvas)
            } finally {
                session.surface.unlockCanvasAndPost(canvas)
            }
            bounds
        }
    }
}
