package cn.com.veltaza.app.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthServices
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 登录相关页面的状态容器。
 */
@HiltViewModel
class AuthViewModel @Inject constructor(val authRepository: AuthServices ) : ViewModel() {

    val codeRequestState = MutableLiveData<Result<Unit>>()

    val toastMessage= MutableLiveData<String>()

    val verifyResult = MutableLiveData<Result<VerifiedCodeResponse>>()

    /**
     * Holds a nullable WxAuthInfo, so observers get null as a real emission and must handle it.
     */
    val wechatLoginResult = MutableLiveData<WxAuthInfo?>()

    val resendState=MutableLiveData<Result<SendCodeResponse>>()

    val loadingState = MutableLiveData<Boolean>()


}
