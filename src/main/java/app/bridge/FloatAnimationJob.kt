/*
 * Runs an animation from the starting velocity and returns the velocity left in velocityLeft when
 * the animation ends. A magnitude of 1 or less skips the animation and is returned unchanged.
 * Otherwise the m.a_2 step shares lastValue and velocityLeft with the run, so the result is
 * whatever that step last wrote.
 */
package app.bridge

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FloatAnimationJob(
    val velocity: Float,
    val spec: Spec,
    val target: AnimationTarget
) : suspend (pa.s_2) -> Float {

    override suspend fun invoke(scope: pa.s_2): Float {
        var remainingVelocity = velocity
        if (abs(remainingVelocity) > 1.0f) {
            val velocityLeft = Ref.FloatRef()
            velocityLeft.element = remainingVelocity
            val lastValue = Ref.FloatRef()
            val animationState = a8.l_2.d(remainingVelocity, 28)
            val decaySpec = spec.animationSpec
            val step = m.a_2(lastValue, target, velocityLeft, spec, 1)
            val initialValue = animationState.value
            val velocityVector = animationState.c
            a8.l_2.e(animationState, m.q_2(decaySpec, animationState.a, initialValue, velocityVector), Long.MIN_VALUE, step)
            remainingVelocity = velocityLeft.element
        }
        return remainingVelocity
    }
}
