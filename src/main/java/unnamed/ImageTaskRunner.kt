/*
 * Runs one pointer gesture on an input scope. It tells a long press, a single press and a second
 * press apart and calls the matching callback with a press position. Each press launches a job in
 * scope, and cp1.f receives that job together with a yo1 built from request and a number per
 * outcome, from 0 to 5. The second job is launched with the value returned when the first press
 * ended.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageTaskRunner(
    val scope: CoroutineScope,
    val handler: w50,
    val onSuccess: r50?,
    val onFailure: r50?,
    val onCancel: r50?,
    val request: n61,
) {
    suspend fun invoke(inputScope: AwaitPointerEventScope) {
        val first = cp1.c(inputScope, 3)
        first.consume()
        val firstJob = scope.launch(block = flattened(bi(request, null, 10)))
        // The handler step is skipped when handler equals cp1.a.
        if (handler != cp1.a) {
            cp1.f(scope, firstJob, xo1(handler, request, first, null, 0))
        }

        val firstUp: PointerInputState?
        if (onSuccess != null) {
            val outcome = cp1.g(inputScope, PointerEventPass.Main)
            firstUp = when {
                outcome == LongPressSuccess -> {
                    onSuccess.g(ky0(first.position))
                    cp1.a(inputScope)
                    cp1.f(scope, firstJob, yo1(request, null, 0))
                    // A long press ends the whole gesture, so no second press is awaited.
                    return
                }
                outcome is LongPressReleased -> outcome.finalUpEvent
                outcome is LongPressCanceled -> null
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            firstUp = cp1.h(inputScope, PointerEventPass.Main)
        }

        // A null release means the press was cancelled, which maps to number 1, while a normal
        // release maps to 2.
        val resetJob = if (firstUp == null) {
            cp1.f(scope, firstJob, yo1(request, null, 1))
        } else {
            firstUp.consume()
            cp1.f(scope, firstJob, yo1(request, null, 2))
        }
        if (firstUp == null) return
        // Without onFailure there is no second-press path, so a single release reports through
        // onCancel right away.
        if (onFailure == null) {
            onCancel?.g(ky0(firstUp.position))
            return
        }

        // a second round only starts when another down arrives within the scope's timeout
        val second = inputScope.o(inputScope.e().b(), vo1(firstUp, null))
        // No second down within the timeout reports the first release as a single press.
        if (second == null) {
            onCancel?.g(ky0(firstUp.position))
            return
        }

        val secondJob = scope.launch(block = g(resetJob, request, null, 24))
        if (handler != cp1.a) {
            cp1.f(scope, secondJob, xo1(handler, request, second, null, 1))
        }

        val secondUp: PointerInputState?
        if (onSuccess != null) {
            val outcome = cp1.g(inputScope, PointerEventPass.Main)
            secondUp = when {
                outcome == LongPressSuccess -> {
                    onSuccess.g(ky0(second.position))
                    cp1.a(inputScope)
                    cp1.f(scope, secondJob, yo1(request, null, 5))
                    return
                }
                outcome is LongPressReleased -> outcome.finalUpEvent
                outcome is LongPressCanceled -> null
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            secondUp = cp1.h(inputScope, PointerEventPass.Main)
        }

        // A released second press calls onFailure at its own position. A cancelled second press
        // falls through to onCancel with the first release's position.
        if (secondUp != null) {
            secondUp.consume()
            cp1.f(scope, secondJob, yo1(request, null, 3))
            onFailure.g(ky0(secondUp.position))
            return
        }
        cp1.f(scope, secondJob, yo1(request, null, 4))
        onCancel?.g(ky0(firstUp.position))
    }
}
