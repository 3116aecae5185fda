package unnamed

/** A float variable shared with a lambda (Kotlin's Ref.FloatRef): a. */
class j91 {
    @JvmField
    var a = 0f
}
