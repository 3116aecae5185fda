package unnamed

/** The collector that drops every value (kotlinx's NopCollector): a. */
object by0 {
    @JvmField
    val a: SuspendBlock = object : SuspendBlock {
        override fun emit(value: Any?, continuation: Continuation<*>): Any? = kotlin.Unit
    }
}
