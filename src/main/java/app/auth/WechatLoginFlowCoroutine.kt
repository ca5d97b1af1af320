/*
 * Flow block that trades code for a login result through AuthServices.loginByCode inside
 * safeApiCall, like the other auth flow blocks. Any Loading start is left to an onStart the caller
 * adds.
 */
package app.auth

import app.result.ResultState as Resource
import network.safeApiCall
import cn.com.veltaza.app.model.LoginByWechatVO
import kotlinx.coroutines.flow.FlowCollector

class WechatLoginFlowCoroutine(
    val repository: AuthServices,
    val code: String
) : suspend (FlowCollector<Resource<LoginByWechatVO?>>) -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<Resource<LoginByWechatVO?>>) {
        // Each collection makes one loginByCode call and emits exactly one Resource.
        val result = safeApiCall(block = { this.repository.loginByCode(this.code) })
        collector.emit(result)
    }
}
