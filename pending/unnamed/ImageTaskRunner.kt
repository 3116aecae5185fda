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
    suspend fun invoke(inputScope: jo1) {
        val first = cp1.c(inputScope, 3)
        first.a()
        val firstJob = scope.launch(block = bi(request, null, 10))
        // xo1 is started only when handler differs from cp1.a.
        if (handler != cp1.a) {
            cp1.f(scope, firstJob, xo1(handler, request, first, null, 0))
        }

        val firstUp: r51?
        if (onSuccess != null) {
            val outcome = cp1.g(inputScope, l51.Main)
            firstUp = when {
                // On hp0.a, onSuccess fires with first.c and the call ends with no second round.
                outcome == hp0.a -> {
                    onSuccess.g(ky0(first.c))
                    cp1.a(inputScope)
                    cp1.f(scope, firstJob, yo1(request, null, 0))
                    return
                }
                outcome is gp0 -> outcome.a
                outcome is fp0 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            firstUp = cp1.h(inputScope, l51.Main)
        }

        // resetJob uses yo1 variant 1 when there is no firstUp and 2 otherwise. The second round's
        // job is built from it.
        val resetJob = if (firstUp == null) {
            cp1.f(scope, firstJob, yo1(request, null, 1))
        } else {
            firstUp.a()
            cp1.f(scope, firstJob, yo1(request, null, 2))
        }
        if (firstUp == null) return
        // With no onFailure, the first round ends with onCancel.
        if (onFailure == null) {
            onCancel?.g(ky0(firstUp.c))
            return
        }

        // a second round only starts when another down arrives within the scope's timeout
        val second = inputScope.o(inputScope.e().b(), vo1(firstUp, null))
        // A null second means no second round, so onCancel gets firstUp.c.
        if (second == null) {
            onCancel?.g(ky0(firstUp.c))
            return
        }

        val secondJob = scope.launch(block = g(resetJob, request, null, 24))
        if (handler != cp1.a) {
            cp1.f(scope, secondJob, xo1(handler, request, second, null, 1))
        }

        val secondUp: r51?
        if (onSuccess != null) {
            val outcome = cp1.g(inputScope, l51.Main)
            secondUp = when {
                outcome == hp0.a -> {
                    onSuccess.g(ky0(second.c))
                    cp1.a(inputScope)
                    cp1.f(scope, secondJob, yo1(request, null, 5))
                    return
                }
                outcome is gp0 -> outcome.a
                outcome is fp0 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            secondUp = cp1.h(inputScope, l51.Main)
        }

        // A second up reports onFailure with secondUp.c. Otherwise onCancel gets the first round's
        // firstUp.c.
        if (secondUp != null) {
            secondUp.a()
            cp1.f(scope, secondJob, yo1(request, null, 3))
            onFailure.g(ky0(secondUp.c))
            return
        }
        cp1.f(scope, secondJob, yo1(request, null, 4))
        onCancel?.g(ky0(firstUp.c))
    }
}
