/*
 * Does nothing when enabled is false. Otherwise it suspends in g0 on a CancellableRunner that
 * carries the pointer scope and every stored value.
 */
package app.bridge

class GatedRunner(
    val enabled: Boolean,
    val firstState: x.k2_2,
    val secondState: x.k2_2,
    val callback: Callback,
    val channel: ra.g_2,
    val flag: Boolean
) : suspend (u0.u_2) -> Unit {

    override suspend fun invoke(pointerScope: u0.u_2) {
        if (!enabled) {
            return
        }
        v4.g_2.g0(CancellableRunner(pointerScope, firstState, secondState, callback, channel, flag))
    }
}
