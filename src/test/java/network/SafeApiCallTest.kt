/*
 * Checks how `safeApiCall` turns a call's outcome into a state. A code-200 `ResultVO` becomes
 * `Success` of its data, a 400 reply becomes `Failure` of its message, and a thrown `IOException`
 * becomes `Failure` of the exception's message.
 */
package network

import app.result.Failure
import app.result.Success
import cn.com.veltaza.app.model.ResultVO
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a backend call becomes the state the screens show. */
class SafeApiCallTest {

    @Test
    fun replyAndExceptionMapToStates() = runBlocking {
        assertEquals(Success("ok"), safeApiCall({ ResultVO(200, "", "ok") }))
        // An error reply carries no data: its message is the failure.
        assertEquals(Failure("wrong code"), safeApiCall({ ResultVO<String>(400, "wrong code", null) }))
        assertEquals(Failure("offline"), safeApiCall<String>({ throw IOException("offline") }))
    }
}
