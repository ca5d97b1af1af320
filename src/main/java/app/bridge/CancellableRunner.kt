/*
 * Suspends while a PointerEventLoop, built from the stored states, callback, channel and flag,
 * runs through s1 on the pointer scope. The scope must be a u0.y_2, or the cast throws
 * ClassCastException.
 */
package app.bridge

import java.util.concurrent.CancellationException

class CancellableRunner(
    val pointerScope: u0.u_2,
    val firstState: x.k2_2,
    val secondState: x.k2_2,
    val callback: Callback,
    val channel: ra.g_2,
    val flag: Boolean
) : suspend (pa.s_2) -> Unit {

    override suspend fun invoke(scope: pa.s_2) {
        try {
            (pointerScope as u0.y_2).s1(PointerEventLoop(scope, firstState, secondState, callback, channel, flag))
        } catch (e: CancellationException) {
            // only rethrown once the surrounding scope is no longer active
            if (!v4.g_2.J0(scope)) {
                throw e
            }
        }
    }
}
