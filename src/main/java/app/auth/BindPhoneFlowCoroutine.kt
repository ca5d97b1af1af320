package app.auth

import app.result.ResultState as Resource
import cn.com.veltaza.app.model.LoginByWechatVO
import network.safeApiCall
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneFlowCoroutine(
    val repository: AuthServices,
    val openId: String,
    val codeId: String,
    val phone: String,
    val smsCode: String
) : suspend (FlowCollector<Resource<LoginByWechatVO?>>) -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<Resource<LoginByWechatVO?>>) {
        val call = BindWechatPhoneCoroutine(this.repository, this.openId, this.codeId, this.phone, this.smsCode)
        // The call is handed over unstarted, so safeApiCall runs it. One result is emitted
        // per collection.
        val result = safeApiCall(call)
        collector.emit(result)
    }
}
