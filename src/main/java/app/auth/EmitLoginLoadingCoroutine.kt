/*
 * The same Loading start as EmitLoadingCoroutine, but typed only for flows of LoginByWechatVO
 * results, so it fits login flows and nothing else.
 */
package app.auth

import app.result.ResultState as Resource
import app.result.Loading
import cn.com.veltaza.app.model.LoginByWechatVO
import kotlinx.coroutines.flow.FlowCollector

class EmitLoginLoadingCoroutine : suspend (FlowCollector<Resource<LoginByWechatVO?>>) -> Unit {
    override operator suspend fun invoke(collector: FlowCollector<Resource<LoginByWechatVO?>>) {
        // As onStart, this sends Loading before the login result.
        collector.emit(Loading)
    }
}
