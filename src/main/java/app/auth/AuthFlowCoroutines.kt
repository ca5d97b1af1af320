/*
 * Thin wrappers that turn the auth service calls into flow blocks. Each extension builds the
 * request object and calls AuthServices.authService. Each class is a suspend lambda handed to
 * flow(), which runs one call through safeApiCall and emits its single ResultState. The view-model
 * coroutines then add a Loading start, a dispatcher and a collector.
 */
package app.auth

import app.result.ResultState as Resource
import cn.com.veltaza.app.model.LoginByVerifyCodeParam
import cn.com.veltaza.app.model.LoginByWechatParam
import cn.com.veltaza.app.model.LoginByWechatVO
import cn.com.veltaza.app.model.SendVerifyCodeParam
import cn.com.veltaza.app.model.SendVerifyCodeVO
import kotlinx.coroutines.flow.FlowCollector
import network.safeApiCall

/** The auth calls the flow blocks make, on [AuthServices.authService]. */
suspend fun AuthServices.sendVerifyCode(phone: String) = authService.sendVerifyCode(SendVerifyCodeParam(phone))

/**
 * The arguments are passed in the same order as the param takes them: code, codeId, phone.
 * Swapping two of these strings would still compile.
 */
suspend fun AuthServices.loginByVerifyCode(code: String, codeId: String, phone: String) =
    authService.loginByVerifyCode(LoginByVerifyCodeParam(code, codeId, phone))

/** Logs in with the code the WeChat app handed back. */
suspend fun AuthServices.loginByCode(code: String) = authService.loginByWechat(LoginByWechatParam(code))

suspend fun AuthServices.logout() = authService.logout()

suspend fun AuthServices.deleteAccount() = authService.deleteAccount()

/** Sends an SMS code to [phone]; emits the result once. */
class SendCodeFlowCoroutine(val repository: AuthServices, val phone: String) :
    suspend (FlowCollector<Resource<SendVerifyCodeVO?>>) -> Unit {
    // Each new collection runs the request again, since nothing is cached between collections.
    override suspend fun invoke(collector: FlowCollector<Resource<SendVerifyCodeVO?>>) {
        // The value is emitted exactly as safeApiCall returns it, and the flow ends after this
        // single emission.
        collector.emit(safeApiCall(block = { repository.sendVerifyCode(phone) }))
    }
}

/** Logs in with the SMS [code] sent under [codeId] to [phone]; emits the result once. */
class CodeLoginFlowCoroutine(val repository: AuthServices, val code: String, val codeId: String, val phone: String) :
    suspend (FlowCollector<Resource<LoginByWechatVO?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<LoginByWechatVO?>>) {
        collector.emit(safeApiCall(block = { repository.loginByVerifyCode(code, codeId, phone) }))
    }
}

/** Logs out; emits the result once. */
class LogoutFlowCoroutine(val repository: AuthServices) : suspend (FlowCollector<Resource<Any?>>) -> Unit {
    /**
     * A logout result carries no typed data, only the kind of ResultState.
     */
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(safeApiCall(block = { repository.logout() }))
    }
}

/** Deletes the account; emits the result once. */
class DeleteAccountFlowCoroutine(val repository: AuthServices) : suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(safeApiCall(block = { repository.deleteAccount() }))
    }
}
