package unnamed

/** The standard easing curve (fast out, slow in) under its short name: a. */
object iz {
    @JvmField
    val a = qt(0.4f, 0.0f, 0.2f, 1.0f)
}
