package app.auth

import app.result.ResultState as Resource
import cn.com.veltaza.app.model.LoginByWechatVO as BaseDtoVoid
import network.safeApiCall as runCatchingResult
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneFlowCoroutine(
    val repository: AuthServices,
    val openId: String,
    val nickname: String,
    val phone: String,
    val smsCode: String
) : suspend (FlowCollector<Resource<BaseDtoVoid?>>) -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<Resource<BaseDtoVoid?>>) {
        val call = BindWechatPhoneCoroutine(this.repository, this.openId, this.nickname, this.phone, this.smsCode)
        // The call is handed over unstarted, so runCatchingResult runs it. One result is emitted
        // per collection.
        val result = runCatchingResult(call)
        collector.emit(result)
    }
}
