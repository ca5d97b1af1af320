package cn.com.veltaza.app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileServices
import app.profile.modifyAvatarFlow
import app.profile.modifyBirthdayCoroutine
import app.profile.profileCollectCoroutine
import app.profile.profileFetchCoroutine
import app.profile.profileRefreshCoroutine
import app.profile.unitEmitter
import app.result.ResultState
import app.result.Success
import cn.com.veltaza.app.model.ModifyGenderParam
import cn.com.veltaza.app.model.ModifyNicknameParam
import cn.com.veltaza.app.model.ModifyTalkParam
import cn.com.veltaza.app.model.ResultVO
import cn.com.veltaza.app.model.UploadFileVO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.safeApiCall
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The profile edits. Each edit emits Loading, then the call's result state; the edit screens observe
 * toastMessage, the settings screen observes wechatLoginResult for the avatar change.
 */
class ProfileViewModel(val profileRepository: ProfileServices) : ViewModel() {

    private val mutableToastMessage = MutableLiveData<ResultState<Any?>>()

    /** The state of the last nickname, gender, signature or birthday edit. */
    val toastMessage: LiveData<ResultState<Any?>> = mutableToastMessage

    private val mutableWechatLoginResult = MutableLiveData<ResultState<Any?>>()

    /** The state of the avatar change: the upload, then modifyAvatar with the stored file's URL. */
    val wechatLoginResult: LiveData<ResultState<Any?>> = mutableWechatLoginResult

    fun modifyNickname(nickName: String) {
        viewModelScope.launch { profileRefreshCoroutine(nickName) }
    }

    fun modifyTalk(myTalk: String) {
        viewModelScope.launch { profileFetchCoroutine(myTalk) }
    }

    fun modifyGender(gender: Int) = edit { personalService.modifyGender(ModifyGenderParam(gender)) }

    fun modifyBirthday(birthDay: String) = edit { modifyBirthdayCoroutine(birthDay) }

    /** Uploads the picked image ([type] names the use, [file] holds the bytes) and saves it as the avatar. */
    fun uploadAvatar(type: RequestBody, file: MultipartBody.Part) {
        viewModelScope.launch { profileCollectCoroutine(type, file) }
    }

    private fun edit(call: suspend ProfileServices.() -> ResultVO<*>) {
        viewModelScope.launch {
            flow<Any> { emit(safeApiCall({ profileRepository.call() })) }
                .onStart { unitEmitter() }
                .flowOn(profileRepository.dispatcher)
                .collect { reduceRefreshState(response = it) }
        }
    }

    /** Emits the state of saving [userId] as the signature (myTalk). */
    suspend fun FlowCollector<Any>.fetchUserFlow(repository: ProfileServices, userId: String) =
        emit(safeApiCall({ repository.personalService.modifyTalk(ModifyTalkParam(userId)) }))

    /** Emits the state of saving [userId] as the nickname. */
    suspend fun FlowCollector<Any>.refreshUserFlow(repository: ProfileServices, userId: String) =
        emit(safeApiCall({ repository.personalService.modifyNickname(ModifyNicknameParam(userId)) }))

    @Suppress("UNCHECKED_CAST")
    fun reduceRefreshState(response: Any) {
        mutableToastMessage.value = response as ResultState<Any?>
    }

    /** An uploaded file goes on to modifyAvatar; Loading and a failed upload are shown as they are. */
    @Suppress("UNCHECKED_CAST")
    suspend fun reduceProfileState(response: Any) {
        val uploaded = (response as? Success<*>)?.data as? UploadFileVO
        if (uploaded == null) {
            mutableWechatLoginResult.value = response as ResultState<Any?>
            return
        }
        flow<Any> { modifyAvatarFlow(profileRepository, uploaded.fileUrl) }
            .flowOn(profileRepository.dispatcher)
            .collect { mutableWechatLoginResult.value = it as ResultState<Any?> }
    }
}
