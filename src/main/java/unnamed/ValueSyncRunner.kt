/*
 * Runs one suspending step: it computes a position with ScrollingContainer.K0 and stores it in the
 * animation state. It then calls input.a with an update handler and a ViewportRecheck finisher.
 * The coroutine resumes once, after input.a, and then returns eu1.a.
 */
package unnamed

@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ValueSyncRunner(
    @JvmField val input: ZeroAnimationState,
    @JvmField val onChange: ScrollingContainer,
    @JvmField val subView: UpdateGroup,
    @JvmField val color: Long,
    @JvmField val index: dh0,
    completion: rs?
) : eo1(2, completion), v50 {

    @JvmField
    var label: Int = 0

    @JvmField
    var view: Any? = null

    /**
     * Casts the receiver to rf1, builds a copy through k and starts it.
     */
    override fun d(o: Any?, o1: Any?): Any? {
        val scope = o as rf1?
        return (k(o1 as rs?, scope) as ValueSyncRunner).o(eu1.a)
    }

    /**
     * view keeps the rf1 scope for the first run of o.
     */
    override fun k(completion: rs?, value: Any?): rs {
        val coroutine = ValueSyncRunner(input, onChange, subView, color, index, completion)
        coroutine.view = value
        return coroutine
    }

    /**
     * Label 0 starts the step. Label 1 resumes after input.a, and any other label throws.
     */
    override fun o(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ti0.N(result)
        } else {
            ti0.N(result)
            val scope = view as rf1
            // The value is stored before input.a runs, so both handlers see the newly computed
            // position.
            val position = ScrollingContainer.K0(onChange, subView, color)
            input.value = position
            val update = kr(onChange, input, index, scope)
            val finish = ViewportRecheck(onChange, input, subView, 4)
            label = 1
            val value = input.a(update, finish, this)
            if (value === kt.COROUTINE_SUSPENDED) {
                return value
            }
        }
        return eu1.a
    }
}
