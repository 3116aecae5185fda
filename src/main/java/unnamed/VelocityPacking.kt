package unnamed

/** Statics of the packed velocity: x's float bits in the high 32 bits, y's in the low 32. */
object VelocityPacking {
    @JvmStatic
    fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    /** velocity with x and y replaced; a component whose bit is set in mask (1 x, 2 y) keeps velocity's own. */
    @JvmStatic
    fun copy(velocity: Long, x: Float, y: Float, mask: Int): Long {
        val newX = if (mask and 1 != 0) x(velocity) else x
        val newY = if (mask and 2 != 0) y(velocity) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
