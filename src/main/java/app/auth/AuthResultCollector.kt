package app.auth

/* Used only by the library copies below:
import app.feedback.HapticFeedbackFlag
import app.haptic.ViewHapticFeedback
*/
import app.result.ResultState as Resource
import app.result.Success
import cn.com.veltaza.app.model.LoginByWechatVO
import cn.com.veltaza.app.ui.auth.AuthViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * kind 0: stores the WeChat login result on the view model;
 * kind 1: performs haptic feedback when enabled;
 * otherwise: emits START once the count becomes positive.
 * Kinds 1 and 2 are decompiled library code (Compose's haptic-feedback collector, kotlinx's
 * StartedLazily) that no caller builds; they stay here in comments, outside the build.
 */
class AuthResultCollector(
    val kind: Int,
    val payload: Any?,
    val context: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        /*
        if (this.kind != 0) {
            // Non-zero kinds receive numbers rather than Resources. Any other value throws
            // ClassCastException.
            this.dispatch((value as Number).toInt())
            return
        }
        */
        val result = value as Resource<*>
        // Only a Success gets the code attached. Loading and other results are posted unchanged.
        if (result is Success) {
            (result.data as LoginByWechatVO?)?.code = this.payload as String
        }
        @Suppress("UNCHECKED_CAST")
        (this.context as AuthViewModel).wechatLoginResult.value = result as Resource<LoginByWechatVO?>
    }

    /*
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(i: Int) {
        if (this.kind == 1) {
            if ((this.payload as HapticFeedbackFlag).enabled) {
                (this.context as ViewHapticFeedback).view.performHapticFeedback(0)
            }
            return
        }
        // Zero or negative counts never start sharing.
        if (i <= 0) return
        val started = this.payload as Ref.BooleanRef
        // The shared flag makes START go out once, even while positive counts keep arriving.
        if (started.element) return
        started.element = true
        (this.context as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }
    */
}
