/*
 * Holds one MutableLiveData per auth result, each wrapping a ResultState. The class has no methods
 * and never sets these holders itself, so values are posted from outside through the public
 * properties. The injected AuthServices is also public.
 */
package cn.com.veltaza.app.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthServices
import app.result.ResultState as Resource
import cn.com.veltaza.app.model.LoginByWechatVO
import cn.com.veltaza.app.model.SendVerifyCodeVO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 登录相关页面的状态容器。
 */
@HiltViewModel
class AuthViewModel @Inject constructor(val authRepository: AuthServices ) : ViewModel() {

    val codeRequestState = MutableLiveData<Resource<SendVerifyCodeVO?>>()

    val deleteAccountResult= MutableLiveData<Resource<Any?>>()

    /**
     * codeLoginResult, wechatLoginResult and bindPhoneResult all carry LoginByWechatVO.
     */
    val codeLoginResult = MutableLiveData<Resource<LoginByWechatVO?>>()

    val wechatLoginResult = MutableLiveData<Resource<LoginByWechatVO?>>()

    val bindPhoneResult=MutableLiveData<Resource<LoginByWechatVO?>>()

    val logoutResult = MutableLiveData<Resource<Any?>>()


}
