/*
 * Runs each profile edit in viewModelScope and publishes its states. Gender and birthday go
 * through edit, which emits a loading state and then the call's result into editResult. Nickname
 * and signature are handed to the imported coroutine helpers. Avatar changes run in two steps:
 * reduceAvatarState passes loading and failures straight to avatarResult, and for an upload that
 * succeeds it calls modifyAvatarFlow with the stored file's URL and publishes that call's states
 * too. The mutable LiveData are private, so only this class writes the states.
 */
package cn.com.veltaza.app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileServices
import app.profile.modifyAvatarFlow
import app.profile.modifyBirthdayCoroutine
import app.profile.uploadAvatarCoroutine
import app.profile.modifyTalkCoroutine
import app.profile.modifyNicknameCoroutine
import app.profile.emitEditLoading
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
 * editResult, the settings screen observes avatarResult for the avatar change.
 */
class ProfileViewModel(val profileRepository: ProfileServices) : ViewModel() {

    private val mutableEditResult = MutableLiveData<ResultState<Any?>>()

    /** The state of the last nickname, gender, signature or birthday edit. */
    val editResult: LiveData<ResultState<Any?>> = mutableEditResult

    private val mutableAvatarResult = MutableLiveData<ResultState<Any?>>()

    /** The state of the avatar change: the upload, then modifyAvatar with the stored file's URL. */
    val avatarResult: LiveData<ResultState<Any?>> = mutableAvatarResult

    fun modifyNickname(nickName: String) {
        viewModelScope.launch { modifyNicknameCoroutine(nickName) }
    }

    fun modifyTalk(myTalk: String) {
        viewModelScope.launch { modifyTalkCoroutine(myTalk) }
    }

    /**
     * The lambda's receiver is ProfileServices, which is how personalService is reached.
     */
    fun modifyGender(gender: Int) = edit { personalService.modifyGender(ModifyGenderParam(gender)) }

    fun modifyBirthday(birthDay: String) = edit { modifyBirthdayCoroutine(birthDay) }

    /** Uploads the picked image ([type] names the use, [file] holds the bytes) and saves it as the avatar. */
    fun uploadAvatar(type: RequestBody, file: MultipartBody.Part) {
        viewModelScope.launch { uploadAvatarCoroutine(type, file) }
    }

    /**
     * The flow emits once. onStart adds the loading state ahead of the result, and flowOn moves
     * the call and onStart onto the services' dispatcher. collect stays on viewModelScope's main
     * dispatcher, which is where LiveData.value may be set.
     */
    private fun edit(call: suspend ProfileServices.() -> ResultVO<*>) {
        viewModelScope.launch {
            flow<Any> { emit(safeApiCall({ profileRepository.call() })) }
                .onStart { emitEditLoading() }
                .flowOn(profileRepository.dispatcher)
                .collect { reduceEditState(response = it) }
        }
    }

    /** Emits the state of saving [myTalk] as the signature. */
    suspend fun FlowCollector<Any>.modifyTalkFlow(repository: ProfileServices, myTalk: String) =
        emit(safeApiCall({ repository.personalService.modifyTalk(ModifyTalkParam(myTalk)) }))

    /** Emits the state of saving [nickName] as the nickname. */
    suspend fun FlowCollector<Any>.modifyNicknameFlow(repository: ProfileServices, nickName: String) =
        emit(safeApiCall({ repository.personalService.modifyNickname(ModifyNicknameParam(nickName)) }))

    @Suppress("UNCHECKED_CAST")
    fun reduceEditState(response: Any) {
        // Anything emitted that is not a ResultState throws ClassCastException here.
        mutableEditResult.value = response as ResultState<Any?>
    }

    /** An uploaded file goes on to modifyAvatar; Loading and a failed upload are shown as they are. */
    @Suppress("UNCHECKED_CAST")
    suspend fun reduceAvatarState(response: Any) {
        // Only a Success whose data is an UploadFileVO goes on to modifyAvatar.
        val uploaded = (response as? Success<*>)?.data as? UploadFileVO
        if (uploaded == null) {
            // Loading, Failure and a Success carrying other data are published as they are, and
            // the chain stops.
            mutableAvatarResult.value = response as ResultState<Any?>
            return
        }
        // The modify call's states go into the same avatarResult, after the upload's. flowOn keeps
        // the call off the collecting thread.
        flow<Any> { modifyAvatarFlow(profileRepository, uploaded.fileUrl) }
            .flowOn(profileRepository.dispatcher)
            .collect { mutableAvatarResult.value = it as ResultState<Any?> }
    }
}
