package unnamed

/** The producer block of a channel flow: runs flow.collectTo with the producer as receiver. */
class BufferedFlowCoroutine(@JvmField val flow: BufferedFlow, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) : v50 {
    override fun invoke(first: Any?, second: Any?): Any? = flow.collectTo(first as ProducerJob, second as Continuation<*>)
}
