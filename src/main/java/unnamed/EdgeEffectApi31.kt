package unnamed

import android.view.ViewConfiguration
import android.widget.EdgeEffect
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/** Edge effect calls of API 31 (pull by distance, the stretch's distance), and the absorb of a fling by a stretched edge. */
object EdgeEffectApi31 {
    @JvmStatic
    fun onPullDistance(edge: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPull(edge, deltaDistance, displacement)

    @JvmStatic
    fun getDistance(edge: EdgeEffect): Float = EdgeEffectCompat.getPullDistance(edge)

    /**
     * A fling of velocity towards a stretched edge that would not travel past the stretch is
     * absorbed by the edge, which relaxes with it: the velocity is returned as consumed; otherwise 0.
     */
    @JvmStatic
    fun edgeEffectAbsorb(edge: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
        val stretched = getDistance(edge) * size
        return if (flingDistance(velocity, density) <= stretched) {
            edge.onAbsorb(velocity.roundToInt())
            velocity
        } else {
            0.0f
        }
    }

    /** How far a fling of velocity travels under the platform's scroll friction (Android's spline). */
    private fun flingDistance(velocity: Float, density: Density): Float {
        val decelerationRate = (ln(0.78) / ln(0.9)).toFloat()
        val friction = ViewConfiguration.getScrollFriction()
        val physicalCoefficient = density.density * 160.0f * 386.0878f * 0.84f
        val deceleration = ln(0.35f * abs(velocity) / (friction * physicalCoefficient))
        return friction * physicalCoefficient * exp(decelerationRate / (decelerationRate - 1.0f) * deceleration)
    }
}
