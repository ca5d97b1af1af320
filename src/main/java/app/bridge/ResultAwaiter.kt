package app.bridge

abstract class ResultAwaiter {
    companion object {
        @JvmField
        val EMPTY_HANDLER = EmptyHandler()

        @JvmField
        val LOCAL = y0.i_2(n.p_2.d)

        @JvmField
        val NOOP_LOGGER = NoOpLogger()

        // Keeps reading events from the receiver until one of type 6 arrives.
        @JvmStatic
        suspend fun awaitFinalState(receiver: u0.x_2): u0.i_2 {
            // This never returns if no type-6 event arrives. Every other event read here is
            // dropped.
            var event: u0.i_2
            do {
                event = u0.x_2.c(receiver) as u0.i_2
            } while (event.b != 6)
            return event
        }
    }
}
