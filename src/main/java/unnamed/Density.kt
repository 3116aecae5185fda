package unnamed

/**
 * Compose's Density: pixels per dp and the font scale, with the dp, sp and pixel conversions built on
 * them. Dp is a float; sp is a TextUnit packed as type 0x1_0000_0000 plus the value's float bits in the
 * low 32 bits; sizes pack two floats in a long. Written in Kotlin so Kotlin implementers override
 * density and fontScale as properties; Java ones write getDensity and getFontScale.
 */
interface Density : ContextHolder, DensityScale {
    val density: Float

    val fontScale: Float

    /** Pixels per dp, [density] under another name. */
    fun scale(): Float = density

    fun toPx(dp: Float): Float = dp * density

    /**
     * An infinite length rounds to Integer.MAX_VALUE (Constraints.Infinity).
     */
    fun roundToPx(dp: Float): Int {
        val px = toPx(dp)
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    fun toDp(px: Int): Float = px / density

    fun toDp(px: Float): Float = px / density

    /**
     * An sp length in dp: the value times the font scale.
     */
    fun toDpFromSp(sp: Long): Float = java.lang.Float.intBitsToFloat((sp and 0xFFFFFFFFL).toInt()) * fontScale

    fun toPxFromSp(sp: Long): Float = toPx(toDpFromSp(sp))

    /**
     * A dp length in sp.
     */
    fun toSpFromDp(dp: Float): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(dp / fontScale).toLong() and 0xFFFFFFFFL)

    /**
     * A pixel length in sp (Compose's Float.toSp()).
     */
    fun toSizeFromDp(px: Float): Long = toSpFromDp(toDp(px))

    /**
     * A dp size (two packed floats) in pixels; the unspecified size stays unspecified.
     */
    fun toSize(dpSize: Long): Long {
        if (dpSize == 0x7FC000007FC00000L) {
            return dpSize
        }
        return MediaPaths.pack(toPx(java.lang.Float.intBitsToFloat((dpSize shr 32).toInt())), toPx(java.lang.Float.intBitsToFloat((dpSize and 0xFFFFFFFFL).toInt())))
    }

    /**
     * A pixel size in dp; the unspecified size stays unspecified.
     */
    fun toDpSize(size: Long): Long {
        if (size == 0x7FC000007FC00000L) {
            return size
        }
        val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())
        return MediaPaths.pack(toDp(width), toDp(height))
    }
}
